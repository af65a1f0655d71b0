package com.peldetec.yuanzi.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * The record player of the audio page: a black disc that turns while the track plays and a
 * needle (tone arm) that lies on the disc while playing and swings off it when paused.
 */
public class AlbumCoverView extends View {

    private static final long TURN_DURATION_MS = 20000;
    private static final float NEEDLE_PLAY_DEGREES = 0f;
    private static final float NEEDLE_PAUSE_DEGREES = -25f;
    private static final long NEEDLE_DURATION_MS = 300;

    private final Paint discPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint groovePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator discAnimator;
    private ValueAnimator needleAnimator;
    private float discRotation;
    private float needleRotation = NEEDLE_PAUSE_DEGREES;
    private boolean isPlaying;

    public AlbumCoverView(Context context) {
        this(context, null);
    }

    public AlbumCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        discPaint.setColor(Color.rgb(0x1E, 0x1E, 0x1E));
        groovePaint.setColor(Color.rgb(0x3A, 0x3A, 0x3A));
        groovePaint.setStyle(Paint.Style.STROKE);
        groovePaint.setStrokeWidth(2f);
        labelPaint.setColor(Color.rgb(0xE0, 0x4A, 0x3A));
        needlePaint.setColor(Color.rgb(0xDD, 0xDD, 0xDD));
        needlePaint.setStrokeCap(Paint.Cap.ROUND);
        discAnimator = ValueAnimator.ofFloat(0f, 360f);
        discAnimator.setDuration(TURN_DURATION_MS);
        discAnimator.setRepeatCount(ValueAnimator.INFINITE);
        discAnimator.setInterpolator(new LinearInterpolator());
        discAnimator.addUpdateListener(animation -> {
            discRotation = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Puts the needle on the disc or off it at once, as the player's state is when the page opens. */
    public void initNeedle(boolean isPlaying) {
        this.isPlaying = isPlaying;
        needleRotation = isPlaying ? NEEDLE_PLAY_DEGREES : NEEDLE_PAUSE_DEGREES;
        invalidate();
    }

    public void start() {
        if (isPlaying) {
            return;
        }
        isPlaying = true;
        moveNeedle(NEEDLE_PLAY_DEGREES);
        if (discAnimator.isPaused()) {
            discAnimator.resume();
        } else if (!discAnimator.isStarted()) {
            discAnimator.start();
        }
    }

    public void pause() {
        if (!isPlaying) {
            return;
        }
        isPlaying = false;
        moveNeedle(NEEDLE_PAUSE_DEGREES);
        discAnimator.pause();
    }

    private void moveNeedle(float to) {
        if (needleAnimator != null) {
            needleAnimator.cancel();
        }
        needleAnimator = ValueAnimator.ofFloat(needleRotation, to);
        needleAnimator.setDuration(NEEDLE_DURATION_MS);
        needleAnimator.addUpdateListener(animation -> {
            needleRotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        needleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        discAnimator.cancel();
        if (needleAnimator != null) {
            needleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float height = getHeight();
        float radius = Math.min(width, height) * 0.36f;
        if (radius <= 0) {
            return;
        }
        float cx = width / 2f;
        float cy = height / 2f + radius * 0.2f;

        canvas.save();
        canvas.rotate(discRotation, cx, cy);
        canvas.drawCircle(cx, cy, radius, discPaint);
        for (float r = radius * 0.95f; r > radius * 0.45f; r -= radius * 0.08f) {
            canvas.drawCircle(cx, cy, r, groovePaint);
        }
        canvas.drawCircle(cx, cy, radius * 0.38f, labelPaint);
        // A mark on the label shows the turning.
        canvas.drawCircle(cx, cy - radius * 0.25f, radius * 0.04f, discPaint);
        canvas.restore();

        // The needle's pivot stands above the disc, right of the centre.
        float pivotX = cx + radius * 0.15f;
        float pivotY = cy - radius * 1.15f;
        canvas.save();
        canvas.rotate(needleRotation, pivotX, pivotY);
        needlePaint.setStrokeWidth(radius * 0.05f);
        canvas.drawLine(pivotX, pivotY, pivotX + radius * 0.1f, pivotY + radius * 0.9f, needlePaint);
        canvas.drawCircle(pivotX, pivotY, radius * 0.07f, needlePaint);
        canvas.restore();
    }
}
