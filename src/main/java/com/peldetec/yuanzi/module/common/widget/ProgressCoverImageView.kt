/*
 * Draws a rounded-rectangle track in a solid colour, then overlays a foreground bitmap clipped to
 * a rounded rectangle whose width is mProgress / maxProgress of the view width. The colour and
 * bitmap come from XML attributes in init and can be replaced later through the setters.
 * setProgress clamps the value and either stores it directly or runs a ValueAnimator that writes
 * mProgress on each frame and invalidates. Every onDraw rebuilds both paths from the current size
 * and progress in createPath, and it must do so before drawForegroundClip, which clips with
 * mClipPath.
 */
package com.peldetec.yuanzi.module.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.peldetec.yuanzi.module.common.R
import kotlin.math.max

class ProgressCoverImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mBackgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mForegroundPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Kept between 0 and maxProgress by setProgress; animated values stay between the start and
     * target values.
     */
    private var mProgress = 0f
    private var maxRadius = 0f
    private var progressAnimator: ValueAnimator? = null

    private val dstRect = RectF()
    private var bgColor = Color.parseColor("#FFEEEF")
    private var maxProgress = 100f
    private val animatorDuration = 300L
    /**
     * createPath caps this field in place at half the shorter side; for a 200x30 view it becomes
     * 15, which gives pill-shaped ends.
     */
    private var cornerRadius: Float = 20f
    private var mDrawPath = Path()
    private var mClipPath = Path()

    private var foregroundBitmap: Bitmap? = null

    init {
        // The TypedArray is recycled in the finally block, so it is released even if reading an
        // attribute throws.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressCoverImageView)
        try {
            bgColor =
                typedArray.getColor(R.styleable.ProgressCoverImageView_coverProgressColor, bgColor)

            val foregroundResId =
                typedArray.getResourceId(R.styleable.ProgressCoverImageView_foregroundSrc, 0)
            // A resource id of 0 means the attribute was not set, so no foreground is drawn until
            // setForegroundResource is called.
            if (foregroundResId != 0) {
                foregroundBitmap = getBitmapFromResource(context, foregroundResId)
            }
            mBackgroundPaint.color = bgColor
        } finally {
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The paths are rebuilt on every draw, so size and progress changes take effect without
        // any extra bookkeeping.
        createPath()
        canvas.drawPath(mDrawPath, mBackgroundPaint)
        foregroundBitmap?.let {
            drawForegroundClip(canvas, it)
        }
    }

    private fun createPath() {
        val rectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
        var radius = width / 2f
        val halfHeight = height / 2f
        if (radius > halfHeight) {
            radius = halfHeight
        }
        maxRadius = radius
        if (cornerRadius > maxRadius) {
            cornerRadius = maxRadius
        }
        mDrawPath.reset()
        mDrawPath.addRoundRect(rectF, cornerRadius, cornerRadius, Path.Direction.CW)
        // The clip width is a fraction of the view width; with width 200, progress 25 and max 100
        // it is 50px.
        var mClipRect = RectF(0f, 0f, width * mProgress / maxProgress, height.toFloat())
        mClipPath.reset()
        mClipPath.addRoundRect(mClipRect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    private fun drawForegroundClip(canvas: Canvas, bitmap: Bitmap) {
        val bmpWidth = bitmap.width.toFloat()
        val bmpHeight = bitmap.height.toFloat()
        val vWidth = width.toFloat()
        val vHeight = height.toFloat()
        // The larger of the two ratios makes the bitmap cover the whole view, centred and cropped;
        // for a 200x40 view and a 100x100 bitmap the scale is 2, so the bitmap is 200x200 with dx
        // 0 and dy -80.
        val scale = max(vWidth / bmpWidth, vHeight / bmpHeight)
        val scaledBmpWidth = bmpWidth * scale
        val scaledBmpHeight = bmpHeight * scale
        val dx = (vWidth - scaledBmpWidth) / 2
        val dy = (vHeight - scaledBmpHeight) / 2
        // save and restore limit the clip to this bitmap draw, so later drawing on the canvas is
        // not clipped.
        canvas.save()
        canvas.clipPath(mClipPath)
        dstRect.set(dx, dy, dx + scaledBmpWidth, dy + scaledBmpHeight)
        // A null source rect draws the entire bitmap, scaled into dstRect.
        canvas.drawBitmap(bitmap, null, dstRect, mForegroundPaint)
        canvas.restore()
    }

    fun setProgressColor(color: Int) {
        this.bgColor = color
        mBackgroundPaint.color = color
        invalidate()
    }

    fun setForegroundResource(resId: Int) {
        foregroundBitmap = getBitmapFromResource(context, resId)
        invalidate()
    }

    fun getProgress(): Float = mProgress

    fun setProgress(progress: Float, animate: Boolean = false) {
        // For example, with max 100, 150 becomes 100 and -5 becomes 0.
        val clampedProgress = progress.coerceIn(0f, maxProgress)
        if (animate) {
            animateProgress(clampedProgress)
        } else {
            mProgress = clampedProgress
            invalidate()
        }
    }

    private fun animateProgress(targetProgress: Float) {
        // A running animation is cancelled so that two animators never write mProgress at once;
        // the new one starts from the current, possibly mid-animation, value.
        progressAnimator?.cancel()
        progressAnimator = ValueAnimator.ofFloat(mProgress, targetProgress).apply {
            duration = animatorDuration
            interpolator = this.interpolator
            addUpdateListener { animation ->
                mProgress = animation.animatedValue as Float
                invalidate()
            }
            start()
        }
    }

    fun setMaxProgress(max: Float) {
        maxProgress = max
        invalidate()
    }

    /**
     * Returns the drawable's own bitmap when it is a BitmapDrawable, and otherwise rasterises it.
     */
    private fun getBitmapFromResource(context: Context, resId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, resId)
        return if (drawable is BitmapDrawable) {
            drawable.bitmap
        } else {
            // Drawables that are not bitmaps are drawn into a new bitmap at their intrinsic size,
            // or 1px in a dimension that has none. A null drawable gives a 1x1 bitmap.
            Bitmap.createBitmap(
                drawable?.intrinsicWidth?.takeIf { it > 0 } ?: 1,
                drawable?.intrinsicHeight?.takeIf { it > 0 } ?: 1,
                Bitmap.Config.ARGB_8888
            ).also { bitmap ->
                val canvas = Canvas(bitmap)
                drawable?.setBounds(0, 0, canvas.width, canvas.height)
                drawable?.draw(canvas)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the animator so that it no longer updates or invalidates a view that has left the
        // window.
        progressAnimator?.cancel()
    }
}
