/* Stand-in for ENViews (moe.codeest.enviews, not served): the play/pause button of a player; it
 * shows the play or the pause sign of its state. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class ENPlayView extends AppCompatImageView {
    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;
    private int currentState = STATE_PAUSE;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        show();
    }

    public void play() {
        currentState = STATE_PLAY;
        show();
    }

    public void pause() {
        currentState = STATE_PAUSE;
        show();
    }

    public int getCurrentState() {
        return currentState;
    }

    private void show() {
        setImageResource(currentState == STATE_PLAY ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
    }
}
