/*
 * Draws a record and its needle on a Canvas and animates them with two ValueAnimators. One turns
 * the disc endlessly; a short one swings the needle between its play and pause angles. Each
 * animator update stores its angle in a field and invalidates, and onDraw reads those fields.
 * start and pause flip isPlaying and drive both animators; initNeedle sets the needle at once,
 * without animation.
 */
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
 * 专辑封面: a record that turns while the audio plays, with the player's needle on it; the needle
 * lifts off when playing pauses and drops back when it starts.
 */
public class AlbumCoverView extends View {

    private static final float NEEDLE_ROTATION_PLAY = 0f;
    /**
     * Degrees about the needle's pivot; a negative angle turns it counterclockwise on screen.
     */
    private static final float NEEDLE_ROTATION_PAUSE = -25f;
    /**
     * One full turn takes 20 seconds.
     */
    private static final long TURN_DURATION = 20000L;
    private static final long NEEDLE_DURATION = 300L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueAnimator discAnimator;
    private ValueAnimator needleAnimator;
    private float discRotation = 0f;
    /**
     * Starts lifted, matching isPlaying false.
     */
    private float needleRotation = NEEDLE_ROTATION_PAUSE;
    private boolean isPlaying;

    public AlbumCoverView(Context context) {
        this(context, null);
    }

    public AlbumCoverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AlbumCoverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A linear, repeating 0 to 360 sweep keeps the speed even, with no visible jump at the
        // wrap, since 360 and 0 draw the same.
        discAnimator = ValueAnimator.ofFloat(0f, 360f);
        discAnimator.setDuration(TURN_DURATION);
        discAnimator.setRepeatCount(ValueAnimator.INFINITE);
        discAnimator.setInterpolator(new LinearInterpolator());
        discAnimator.addUpdateListener(animation -> {
            discRotation = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    /** Puts the needle where it belongs, on the record while playing, lifted otherwise. */
    public void initNeedle(boolean isPlaying) {
        this.isPlaying = isPlaying;
        needleRotation = isPlaying ? NEEDLE_ROTATION_PLAY : NEEDLE_ROTATION_PAUSE;
        invalidate();
    }

    public void start() {
        // A second start while the disc already turns does nothing, so the needle does not swing
        // again.
        if (isPlaying && discAnimator.isStarted()) {
            return;
        }
        isPlaying = true;
        moveNeedle(NEEDLE_ROTATION_PLAY);
        // Resuming keeps the angle where the disc stopped, whereas start would begin again from 0.
        if (discAnimator.isPaused()) {
            discAnimator.resume();
        } else if (!discAnimator.isStarted()) {
            discAnimator.start();
        }
    }

    public void pause() {
        // Ignored when not playing, so repeated pauses do not swing the needle.
        if (!isPlaying) {
            return;
        }
        isPlaying = false;
        moveNeedle(NEEDLE_ROTATION_PAUSE);
        discAnimator.pause();
    }

    private void moveNeedle(float to) {
        // Cancelling the running swing first lets the new one start from wherever the arm is now,
        // instead of jumping.
        if (needleAnimator != null) {
            needleAnimator.cancel();
        }
        needleAnimator = ValueAnimator.ofFloat(needleRotation, to);
        needleAnimator.setDuration(NEEDLE_DURATION);
        needleAnimator.addUpdateListener(animation -> {
            needleRotation = (float) animation.getAnimatedValue();
            invalidate();
        });
        needleAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // After cancel the animator is neither started nor paused, so a later start begins a fresh
        // turn from 0.
        discAnimator.cancel();
        if (needleAnimator != null) {
            needleAnimator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        // The radius is 35% of the shorter side. A 400x600 view gives 140, with the centre 28
        // below the middle, at y 328, leaving room above for the needle's pivot at y 153.
        float radius = Math.min(getWidth(), getHeight()) * 0.35f;
        float cy = getHeight() / 2f + radius * 0.2f;
        canvas.save();
        canvas.rotate(discRotation, cx, cy);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#1A1A1A"));
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(Color.parseColor("#333333"));
        canvas.drawCircle(cx, cy, radius * 0.62f, paint);
        paint.setColor(Color.parseColor("#888888"));
        // This off-centre dot turns with the disc, which makes the turning visible; the plain
        // circles would look still.
        canvas.drawCircle(cx, cy - radius * 0.4f, radius * 0.06f, paint);
        paint.setColor(Color.WHITE);
        canvas.drawCircle(cx, cy, radius * 0.08f, paint);
        // Restoring before the needle keeps the disc's angle out of the needle's rotation.
        canvas.restore();

        float pivotX = cx;
        float pivotY = cy - radius * 1.25f;
        canvas.save();
        canvas.rotate(needleRotation, pivotX, pivotY);
        paint.setColor(Color.parseColor("#DDDDDD"));
        paint.setStrokeWidth(radius * 0.05f);
        // The arm reaches 0.35r right and 0.9r down from the pivot. With radius 140 the tip lands
        // at y 279, inside the disc, whose top is at 188.
        canvas.drawLine(pivotX, pivotY, pivotX + radius * 0.35f, pivotY + radius * 0.9f, paint);
        canvas.drawCircle(pivotX, pivotY, radius * 0.08f, paint);
        canvas.restore();
    }
}
