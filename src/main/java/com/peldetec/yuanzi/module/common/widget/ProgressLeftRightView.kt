/*
 * Draws a horizontal pill-shaped bar split at mProgress, a 0..1 fraction, into a left and a right
 * part separated by a slanted gap, each filled with its own horizontal gradient. onDraw first
 * derives the end radius from mCornerRadius, or from half the height when that is not positive,
 * and caps it to the width. A progress of 0 or less, or 1 or more, draws one whole pill instead.
 * Paths and paints are rebuilt on each partial draw from the current width and progress. The
 * setters return the view for chaining and invalidate only when the value changed, unless a redraw
 * is forced.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import com.effective.android.panel.utils.DisplayUtil

class ProgressLeftRightView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private var mAllPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mLeftPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var mRightPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var mLeftBackgroundPaint: Paint? = null
    private var mRightBackgroundPaint: Paint? = null

    private var mAllPath: Path? = null
    private var mLeftPath: Path? = null
    private var mRightPath: Path? = null

    /**
     * Values at or beyond 0 and 1 are drawn as a single full bar rather than clamped.
     */
    private var mProgress = 0.5f
    private var mCenterWhiteX = 0f //中间空白的宽度
    /**
     * Horizontal shift between the top and bottom ends of the slanted split edge, which sets its
     * slant.
     */
    private var mOffsetX = 0f
    /**
     * Recomputed at the start of every onDraw; the partial-bar paths read it for the end arcs and
     * clamping.
     */
    private var mOffsetRadius = 0f
    /**
     * A value of 0 or less means the ends use half the view height.
     */
    private var mCornerRadius = 0f


    init {
        mCenterWhiteX = DisplayUtil.dip2px(context, 2f).toFloat()
        mOffsetX = DisplayUtil.dip2px(context, 10f).toFloat()
        mLeftPaint.apply {
            strokeWidth = 1f
            style = Paint.Style.FILL

        }

        mRightPaint.apply {
            strokeWidth = 1f
            style = Paint.Style.FILL
        }
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Cached paths are dropped on resize; every draw path recreates them for the new size.
        mAllPath = null
        mLeftPath = null
        mRightPath = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mOffsetRadius = mCornerRadius
        if (mOffsetRadius <= 0) {
            mOffsetRadius = (height / 2).toFloat()
        }
        // The radius is capped so both end arcs plus the slant fit; with width 60 and mOffsetX
        // 30px it becomes 15.
        if ((width - mOffsetX) / 2 < mOffsetRadius) {
            mOffsetRadius = (width - mOffsetX) / 2
        }
        when {
            // Only fractions strictly between 0 and 1 reach the split drawing.
            mProgress <= 0f -> {
                drawProgressMaxOrMin(canvas, false)
            }
            mProgress >= 1f -> {
                drawProgressMaxOrMin(canvas, true)
            }
            else -> {
                drawProgressValue(canvas)
            }
        }
    }

    private fun drawProgressMaxOrMin(canvas: Canvas, isMaxOrMin: Boolean) {
        mAllPath?.reset()
        mAllPath = createAllPath()
        // A true flag uses the left part's colours and a false flag uses the right part's, so the
        // full bar shows whichever side owns all of it.
        mAllPaint.setShader(
            LinearGradient(
                0f, mOffsetRadius, width.toFloat(), mOffsetRadius, if (isMaxOrMin) intArrayOf(
                    Color.parseColor("#00A0EA"),
                    Color.parseColor("#00A0EA"),
                    Color.parseColor("#02BEE8")
                ) else
                    intArrayOf(
                        Color.parseColor("#FF8235"),
                        Color.parseColor("#F44322"),
                        Color.parseColor("#F44322")
                    ),
                null, Shader.TileMode.CLAMP
            )
        )
        mAllPath?.let {
            canvas.drawPath(it, mAllPaint)
        }
    }

    private fun drawProgressValue(canvas: Canvas) {
        createPath()
        mLeftPath?.let {
            // createPath assigns both background paints just before this, and the non-null
            // assertions rely on that.
            canvas.drawPath(it, mLeftBackgroundPaint!!)
        }
        mRightPath?.let {
            canvas.drawPath(it, mRightBackgroundPaint!!)
        }
    }

    private fun createBackgroundLeftPaint(leftWidth: Float, realHeight: Float): Paint {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL

        paint.shader = LinearGradient(
            0f, realHeight / 2, leftWidth, realHeight / 2,
            intArrayOf(
                Color.parseColor("#00A0EA"),
                Color.parseColor("#00A0EA"),
                Color.parseColor("#02BEE8")
            ),
            null, Shader.TileMode.CLAMP
        )
        return paint
    }

    private fun createAllPath(): Path {
        val path = Path()
        // The left half-circle runs from bottom to top, the right one from top to bottom, and
        // close joins them. The shape spans 2 * mOffsetRadius from the top of the view.
        path.arcTo(
            (RectF(0f, 0f, 2 * mOffsetRadius, 2 * mOffsetRadius)),
            90f,
            180f,
            false
        )
        path.arcTo(
            (RectF(
                width - 2 * mOffsetRadius,
                0f,
                width.toFloat(),
                2 * mOffsetRadius
            )),
            270f,
            180f,
            false
        )
        path.close()
        return path
    }

    private fun createPath() {
        // With width 200, mCenterWhiteX 2, mOffsetX 10 and progress 0.5, this gives 198 * 0.5 + 5
        // = 104. With a radius of 20 it is then kept between 30 and 178, so each side keeps its
        // arc and slant.
        var leftWidth = (width - mCenterWhiteX) * mProgress + mOffsetX / 2
        if (leftWidth < mOffsetRadius + mOffsetX) {
            leftWidth = mOffsetRadius + mOffsetX
        } else if (leftWidth > width - mOffsetRadius - mCenterWhiteX) {
            leftWidth = width - mOffsetRadius - mCenterWhiteX
        }
        val realHeight = 2 * mOffsetRadius
        mLeftPath = createLeftPath(leftWidth, realHeight)
        mRightPath = createRightPath(leftWidth, realHeight)
        // Each paint is rebuilt on every partial draw so its gradient follows the current halves.
        mLeftBackgroundPaint = createBackgroundLeftPaint(leftWidth, realHeight)
        mRightBackgroundPaint = createBackgroundRightPaint(leftWidth, realHeight)
    }

    private fun createLeftPath(leftWidth: Float, realHeight: Float): Path {
        val path = Path()
        // Starts at the top of the split, slants mOffsetX to the left at the bottom, and arcTo
        // then adds a line to the bottom of the left arc. The arc sweeps around the left end to
        // the top, and close returns to the start.
        path.moveTo(leftWidth, 0f)
        path.lineTo(leftWidth - mOffsetX, realHeight)
        path.arcTo(
            RectF(0f, 0f, 2 * mOffsetRadius, realHeight), 90f, 180f, false
        )
        path.close()
        return path
    }

    private fun createRightPath(leftWidth: Float, realHeight: Float): Path {
        val path = Path()
        // Starting mCenterWhiteX to the right of the left edge and ending with the same slant
        // leaves a gap of that width between the halves.
        path.moveTo(leftWidth + mCenterWhiteX, 0f)
        path.arcTo(
            RectF(
                width - 2 * mOffsetRadius,
                0f, width.toFloat(),
                realHeight
            ), 270f, 180f, false
        )
        path.lineTo(leftWidth + mCenterWhiteX - mOffsetX, realHeight)
        path.close()
        return path
    }

    private fun createBackgroundRightPaint(leftWidth: Float, realHeight: Float): Paint {
        val paint =
            Paint(Paint.ANTI_ALIAS_FLAG)
        // The gradient starts mOffsetRadius to the left of the right part's top-left corner and
        // runs to the view's right edge.
        paint.shader = LinearGradient(
            leftWidth + mCenterWhiteX - mOffsetRadius, realHeight, width.toFloat(), realHeight,
            intArrayOf(
                Color.parseColor("#FF8235"),
                Color.parseColor("#F44322"),
                Color.parseColor("#F44322")
            ),
            null, Shader.TileMode.CLAMP
        )
        return paint
    }

    fun setProgress(
        progress: Float,
        isForceDraw: Boolean = false
    ): ProgressLeftRightView {
        // An unchanged value skips invalidate unless isForceDraw is set.
        val blnRedraw = if (progress == mProgress) {
            false
        } else {
            mProgress = progress
            true
        }
        if (isForceDraw || blnRedraw) {
            invalidate()
        }
        return this
    }

    fun setCornerRadius(
        radius: Float,
        isForceDraw: Boolean = false
    ): ProgressLeftRightView {
        // Only a changed radius, or a forced call, triggers a redraw, where onDraw derives the new
        // end radius.
        val blnRedraw = if (mCornerRadius == radius) {
            false
        } else {
            mCornerRadius = radius
            true
        }
        if (isForceDraw || blnRedraw) {
            invalidate()
        }
        return this
    }
}
