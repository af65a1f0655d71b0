/* Stand-in for ENViews (moe.codeest.enviews, not served): the loading sign of a player, a
 * spinner shown while it loads. */
package moe.codeest.enviews;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class ENDownloadView extends ProgressBar {
    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;
    private int currentState = STATE_PRE;

    public ENDownloadView(Context context) {
        super(context);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        currentState = STATE_DOWNLOADING;
        setIndeterminate(true);
    }

    public void reset() {
        currentState = STATE_PRE;
        setIndeterminate(false);
    }

    public void release() {
        reset();
    }

    public int getCurrentState() {
        return currentState;
    }
}
