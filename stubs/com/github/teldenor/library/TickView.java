// Stands in for TickView (com.github.teldenor.library), which no registry serves: a round check
// mark; checking it fills the circle and draws the tick, animated.
package com.github.teldenor.library;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.util.AttributeSet;
import android.view.View;

public class TickView extends View {

    private final Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tick = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean checked;
    private float progress;

    public TickView(Context context) {
        this(context, null);
    }

    public TickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tick.setColor(0xFFFFFFFF);
        tick.setStyle(Paint.Style.STROKE);
        tick.setStrokeCap(Paint.Cap.ROUND);
        tick.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        setOnClickListener(v -> setChecked(!checked));
    }

    public void setChecked(boolean checked) {
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        ValueAnimator animator = ValueAnimator.ofFloat(checked ? 0f : 1f, checked ? 1f : 0f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            progress = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy);
        circle.setColor(checked || progress > 0 ? 0xFF2D7CF6 : 0xFFCFCFCF);
        canvas.drawCircle(cx, cy, r * (0.6f + 0.4f * Math.max(progress, checked ? 1 : 0.999f)), circle);
        if (progress > 0) {
            Path full = new Path();
            full.moveTo(cx - r * 0.45f, cy);
            full.lineTo(cx - r * 0.1f, cy + r * 0.35f);
            full.lineTo(cx + r * 0.45f, cy - r * 0.3f);
            PathMeasure measure = new PathMeasure(full, false);
            Path part = new Path();
            measure.getSegment(0, measure.getLength() * progress, part, true);
            canvas.drawPath(part, tick);
        }
    }
}
