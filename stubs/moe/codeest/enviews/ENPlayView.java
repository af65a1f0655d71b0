// Stands in for ENViews' ENPlayView (moe.codeest.enviews), which no registry serves: a round
// play button.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(r / 10);
        canvas.drawCircle(cx, cy, r * 0.9f, paint);
        paint.setStyle(Paint.Style.FILL);
        Path play = new Path();
        play.moveTo(cx - r * 0.3f, cy - r * 0.4f);
        play.lineTo(cx + r * 0.45f, cy);
        play.lineTo(cx - r * 0.3f, cy + r * 0.4f);
        play.close();
        canvas.drawPath(play, paint);
    }
}
