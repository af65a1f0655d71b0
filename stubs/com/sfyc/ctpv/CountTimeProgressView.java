// Stands in for CountTimeProgressView (com.sfyc.ctpv), which no registry serves: a round progress
// ring, drawn full.
package com.sfyc.ctpv;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Draws only a full red ring, with none of the library view's countdown text or shrinking
 * progress.
 */
public class CountTimeProgressView extends View {

    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CountTimeProgressView(Context context) {
        this(context, null);
    }

    public CountTimeProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ring.setStyle(Paint.Style.STROKE);
        ring.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        ring.setColor(0xFFFF4A4A);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float r = Math.min(getWidth(), getHeight()) / 2f - ring.getStrokeWidth();
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r, ring);
    }
}
