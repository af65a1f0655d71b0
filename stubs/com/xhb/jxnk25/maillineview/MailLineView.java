// Stand-in for the MailLineView widget, com.xhb.jxnk25.maillineview: the airmail-envelope line
// (slanted red and blue stripes with gaps) drawn under an address.
package com.xhb.jxnk25.maillineview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class MailLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public MailLineView(Context context) {
        this(context, null);
    }

    public MailLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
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
        }
    }
}
