// Stands in for ENViews' ENDownloadView (moe.codeest.enviews), which no registry serves: a round
// download button (an arrow into a line).
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFFFFFFFF);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        paint.setStrokeWidth(r / 10);
        canvas.drawCircle(cx, cy, r * 0.9f, paint);
        canvas.drawLine(cx, cy - r * 0.45f, cx, cy + r * 0.3f, paint);
        canvas.drawLine(cx - r * 0.3f, cy, cx, cy + r * 0.3f, paint);
        canvas.drawLine(cx + r * 0.3f, cy, cx, cy + r * 0.3f, paint);
    }
}
