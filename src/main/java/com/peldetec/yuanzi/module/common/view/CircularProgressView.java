/*
 * Draws a ring-shaped progress indicator. The constructor reads colors, stroke widths, the maximum
 * and the starting progress from XML attributes. onSizeChanged fits a square oval inside the
 * padding and builds the gradient shader, and onDraw paints the full track and then the filled
 * arc. setProgress and setMaxProgress store the value and invalidate, so the next draw shows it.
 */
package com.peldetec.yuanzi.module.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import com.peldetec.yuanzi.module.common.R;

/**
 * A ring that fills clockwise from the top as progress goes from 0 to maxProgress. The ring's
 * track is backColor/backWidth; the filled part is progColor/progWidth, or a gradient from
 * progStartColor to progFirstColor when both are set.
 */
public class CircularProgressView extends View {

    private final Paint backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progStartColor;
    private int progFirstColor;
    /**
     * True only when both gradient colors are given in XML; the shader then replaces progColor.
     */
    private boolean gradient;
    private int maxProgress = 100;
    private int progress;

    public CircularProgressView(Context context) {
        this(context, null);
    }

    public CircularProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressView);
        backPaint.setStyle(Paint.Style.STROKE);
        backPaint.setStrokeCap(Paint.Cap.ROUND);
        backPaint.setColor(a.getColor(R.styleable.CircularProgressView_backColor, Color.LTGRAY));
        // Stroke widths default to 5 dp, converted with the screen density.
        backPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_backWidth, 5 * density));
        progPaint.setStyle(Paint.Style.STROKE);
        progPaint.setStrokeCap(Paint.Cap.ROUND);
        progPaint.setColor(a.getColor(R.styleable.CircularProgressView_progColor, Color.BLUE));
        progPaint.setStrokeWidth(a.getDimension(R.styleable.CircularProgressView_progWidth, 5 * density));
        gradient = a.hasValue(R.styleable.CircularProgressView_progStartColor)
                && a.hasValue(R.styleable.CircularProgressView_progFirstColor);
        progStartColor = a.getColor(R.styleable.CircularProgressView_progStartColor, Color.BLUE);
        progFirstColor = a.getColor(R.styleable.CircularProgressView_progFirstColor, Color.BLUE);
        maxProgress = a.getInteger(R.styleable.CircularProgressView_maxPro, 100);
        progress = a.getInteger(R.styleable.CircularProgressView_progress, 0);
        a.recycle();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The wider stroke is subtracted because a stroke is centred on the oval's edge; half of
        // it would otherwise spill past the padding.
        float stroke = Math.max(backPaint.getStrokeWidth(), progPaint.getStrokeWidth());
        float size = Math.min(w - getPaddingLeft() - getPaddingRight(), h - getPaddingTop() - getPaddingBottom()) - stroke;
        // Centres the square in the padded area: a 200×200 view with no padding and a 10 px stroke
        // gives size 190 and an oval from 5 to 195, so the stroke reaches exactly 0 and 200.
        float left = getPaddingLeft() + (w - getPaddingLeft() - getPaddingRight() - size) / 2f;
        float top = getPaddingTop() + (h - getPaddingTop() - getPaddingBottom() - size) / 2f;
        oval.set(left, top, left + size, top + size);
        if (gradient) {
            // The gradient runs from the top to the bottom of the oval and is built only here,
            // when the size changes.
            progPaint.setShader(new LinearGradient(oval.left, oval.top, oval.left, oval.bottom,
                    progStartColor, progFirstColor, Shader.TileMode.MIRROR));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The track is a full 360° circle; the progress arc is drawn over it.
        canvas.drawArc(oval, 0, 360, false, backPaint);
        if (maxProgress > 0) {
            // Progress above the maximum is capped. The arc starts at -90°, the top, so progress
            // 25 of 100 sweeps 90° clockwise to the right-hand side. A maximum of 0 or less draws
            // only the track and avoids dividing by zero.
            float sweep = 360f * Math.min(progress, maxProgress) / maxProgress;
            canvas.drawArc(oval, -90, sweep, false, progPaint);
        }
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    public int getMaxProgress() {
        return maxProgress;
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }
}
