// Stands in for MailLineView (com.xhb.jxnk25.maillineview), which no registry serves: the strip
// of slanted red and blue bars, as on an airmail envelope, drawn across the view.
package com.xhb.jxnk25.maillineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MailLineView extends View {

    private static final int[] COLORS = {0xFFF5576C, 0xFF5B8FF9};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bar = new Path();

    public MailLineView(Context context) {
        this(context, null);
    }

    public MailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float barWidth = 6 * h;
        float gap = 2 * h;
        int i = 0;
        for (float x = -h; x < getWidth(); x += barWidth + gap, i++) {
            bar.reset();
            bar.moveTo(x + h, 0);
            bar.lineTo(x + h + barWidth, 0);
            bar.lineTo(x + barWidth, h);
            bar.lineTo(x, h);
            bar.close();
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawPath(bar, paint);
        }
    }
}
