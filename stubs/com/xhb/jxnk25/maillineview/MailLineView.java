<<<<<<< HEAD
// Stands in for MailLineView (com.xhb.jxnk25.maillineview), which no registry serves: the strip
// of slanted red and blue bars, as on an airmail envelope, drawn across the view.
=======
// Stand-in for the MailLineView widget, com.xhb.jxnk25.maillineview: the airmail-envelope line
// (slanted red and blue stripes with gaps) drawn under an address.
>>>>>>> ad
package com.xhb.jxnk25.maillineview;

import android.content.Context;
import android.graphics.Canvas;
<<<<<<< HEAD
=======
import android.graphics.Color;
>>>>>>> ad
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MailLineView extends View {
<<<<<<< HEAD

    private static final int[] COLORS = {0xFFF5576C, 0xFF5B8FF9};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path bar = new Path();
=======
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
>>>>>>> ad

    public MailLineView(Context context) {
        this(context, null);
    }

    public MailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
<<<<<<< HEAD
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = Math.round(3 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
=======
        paint.setStyle(Paint.Style.FILL);
>>>>>>> ad
    }

    @Override
    protected void onDraw(Canvas canvas) {
<<<<<<< HEAD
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
=======
        super.onDraw(canvas);
        int h = getHeight();
        int w = getWidth();
        if (h <= 0 || w <= 0) return;
        float stripe = h * 2f;
        float gap = h;
        int i = 0;
        for (float x = -h; x < w; x += stripe + gap, i++) {
            paint.setColor(i % 2 == 0 ? Color.parseColor("#FF6C6C") : Color.parseColor("#1BA1F1"));
            path.reset();
            path.moveTo(x + h, 0);
            path.lineTo(x + h + stripe, 0);
            path.lineTo(x + stripe, h);
            path.lineTo(x, h);
            path.close();
            canvas.drawPath(path, paint);
>>>>>>> ad
        }
    }
}
