package com.peldetec.yuanzi.view.PlaceHolderView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tumbleweed of the desert placeholder: a round bush of twigs that rolls across the view and
 * starts again from the left while the view is shown.
 */
public class TumbleweedView extends View {

    private static final long CROSSING_MS = 4000;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private long start = -1;

    public TumbleweedView(Context context) {
        this(context, null);
    }

    public TumbleweedView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TumbleweedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(Color.rgb(0xA0, 0x7A, 0x4A));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        long now = getDrawingTime();
        if (start < 0) {
            start = now;
        }
        float progress = ((now - start) % CROSSING_MS) / (float) CROSSING_MS;
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.8f;
        if (radius <= 0) {
            return;
        }
        float cx = -radius + progress * (getWidth() + 2 * radius);
        float cy = getHeight() / 2f;
        // One turn per circumference travelled.
        float degrees = (float) Math.toDegrees((cx + radius) / radius);
        canvas.save();
        canvas.rotate(degrees, cx, cy);
        canvas.drawCircle(cx, cy, radius, paint);
        for (int i = 0; i < 6; i++) {
            canvas.drawLine(cx - radius, cy, cx + radius, cy, paint);
            canvas.rotate(30f, cx, cy);
        }
        canvas.restore();
        postInvalidateOnAnimation();
    }
}
