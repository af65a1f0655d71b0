/*
 * Draws a colored stroke around a text view that lengthens as a countdown runs, and shows the
 * remaining seconds as the text. The outline path is built from the current size, either as a
 * rounded rectangle or, in circle mode, with corners of half the shorter side, and a PathMeasure
 * over it gives its length. Each draw strokes only the first currentProgress fraction of that
 * length. start() runs a CountDownTimer that ticks every 100 ms and updates remainingTime, the
 * text and currentProgress, then redraws. When it finishes it fills the whole outline and calls
 * the finish listener. The path is rebuilt in onSizeChanged and lazily in onDraw, and the timer is
 * cancelled on detach.
 */
package com.peldetec.yuanzi.module.common.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue

import androidx.appcompat.widget.AppCompatTextView

import com.effective.android.panel.utils.DisplayUtil
import com.peldetec.yuanzi.module.common.R

import kotlin.math.min

class ProgressRoundRectView : AppCompatTextView {


    private var mPathMeasure: PathMeasure? = null
    private var mProgressPath: Path? = null
    /**
     * A stroke is centered on its path, so half of the default 4dp width lies outside it. This 2dp
     * inset keeps that default stroke inside the view bounds.
     */
    private val padding: Float = DisplayUtil.dip2px(context, 2.0f).toFloat()
    private var cornerRadius: Float = DisplayUtil.dip2px(context, 8.0f).toFloat()
    private var progressColor = Color.parseColor("#FF3210")
    private var curProgressWidth: Float = DisplayUtil.dip2px(context, 4.0f).toFloat()

    private var isCircle: Boolean = false
    private var isCentered = true
    /**
     * Fraction of the outline length to stroke, expected from 0 to 1. It is set per tick as
     * elapsed over totalTime, and to 1 on finish.
     */
    internal var currentProgress: Float = 0f

    internal var totalTime: Long = 15000 // 默认15秒
    private var countdownTimer: CountDownTimer? = null

    /**
     * Lazy, so color and width are read on first draw, after initAttributes has run. Changing them
     * later does not update this paint.
     */
    private val pathPaint: Paint by lazy {
        Paint().apply {
            isAntiAlias = true
            this.style = Paint.Style.STROKE
            strokeWidth = curProgressWidth
            color = progressColor
            strokeCap = Paint.Cap.ROUND
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, android.R.attr.textViewStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttributes(attrs)
        // The background is cleared so that only the text and the progress stroke are drawn.
        background = null
        setBackgroundColor(Color.TRANSPARENT)
    }

    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ProgressRoundRectView)
        try {
            progressColor = typedArray.getColor(R.styleable.ProgressRoundRectView_progress_color,
                progressColor)
            isCentered =
                typedArray.getBoolean(R.styleable.ProgressRoundRectView_is_start_center, true)
            isCircle =
                typedArray.getBoolean(R.styleable.ProgressRoundRectView_is_circle_progress, false)
            // In circle mode the attribute is not read, because getMeasurePath overwrites
            // cornerRadius from the view size.
            if (!isCircle) {
                cornerRadius = typedArray.getDimension(
                    R.styleable.ProgressRoundRectView_corner_radius,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                        8f,
                        typedArray.resources.displayMetrics))
            }
            curProgressWidth =
                typedArray.getDimension(R.styleable.ProgressRoundRectView_progress_width,
                    DisplayUtil.dip2px(context, 4.0f).toFloat())
        } finally {
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Width and height are known here, so the outline is rebuilt to follow each size change.
        // Passing true makes the measure treat the path as closed.
        mProgressPath = getMeasurePath()
        mPathMeasure = PathMeasure(mProgressPath, true)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Fallback for a draw that happens before any size change has built the path.
        if (mProgressPath == null) {
            mProgressPath = getMeasurePath()
        }
        if (mPathMeasure == null) {
            mPathMeasure = PathMeasure(mProgressPath, true)
        }
        // 存放当前进度对应的路径片段
        val tempPath = Path()
        val totalLength = mPathMeasure?.length ?: 0f
        // Example: a 400 px perimeter at progress 0.25 strokes the first 100 px from the path's
        // start point.
        val currentLength = totalLength * currentProgress
        if (currentLength > 0) {
            // When the length is zero, tempPath stays empty and nothing visible is drawn.
            mPathMeasure?.getSegment(0f, currentLength, tempPath, true)
        }
        canvas.drawPath(tempPath, pathPaint)
    }

    private fun getMeasurePath(): Path {
        val roundRect = RectF(padding, padding, width - padding, height - padding)
        if (isCircle) {
            // Example: a 100x60 view with 2 px padding gives a 96x56 rect and a radius of 28, a
            // pill shape. A square view gives a circle.
            cornerRadius = min(roundRect.right - roundRect.left, roundRect.bottom - roundRect.top).div(2)
        }
        val measurePath = Path()
        // Centered mode starts at the top middle and runs clockwise, so progress grows from there.
        if (isCentered) {
            val centerX = roundRect.left + roundRect.width().div(2)
            measurePath.moveTo(centerX, roundRect.top)

            // arcTo without forceMoveTo first draws a straight line to the arc start at (right -
            // r, top). That line forms the right half of the top edge.
            measurePath.arcTo(RectF(roundRect.right - 2 * cornerRadius,
                roundRect.top,
                roundRect.right,
                roundRect.top + 2 * cornerRadius),
                270.0f,
                90.0f) // 顶部右圆角

            // 绘制底部右圆角
            measurePath.lineTo(roundRect.right, roundRect.bottom - cornerRadius)
            measurePath.arcTo(RectF(roundRect.right - 2 * cornerRadius,
                roundRect.bottom - 2 * cornerRadius,
                roundRect.right,
                roundRect.bottom), 0.0f, 90.0f) // 底部右圆角

            // 绘制底部左圆角
            measurePath.lineTo(roundRect.left + cornerRadius, roundRect.bottom)
            measurePath.arcTo(RectF(roundRect.left,
                roundRect.bottom - 2 * cornerRadius,
                roundRect.left + 2 * cornerRadius,
                roundRect.bottom),
                90.0f,
                90.0f) // 底部左圆角

            // 绘制顶部左圆角
            measurePath.lineTo(roundRect.left,
                roundRect.top + cornerRadius)
            measurePath.arcTo(RectF(roundRect.left,
                roundRect.top,
                roundRect.left + 2 * cornerRadius,
                roundRect.top + 2 * cornerRadius),
                180.0f,
                90.0f)
            // close() adds the left half of the top edge, from (left + r, top) back to the
            // starting center point.
            measurePath.close()
        } else {
            measurePath.addRoundRect(roundRect, cornerRadius, cornerRadius, Path.Direction.CW)
        }


        return measurePath
    }

    private var mTextListener: OnProgressTextChangedListener? = null

    // 自定义文本接口
    interface OnProgressTextChangedListener {
        fun onTickText(secondsRemaining: Long): String
        fun onFinishText(): String
    }

    // 设置自定义文本回调
    fun setProgressTextChangedListener(listener: OnProgressTextChangedListener): ProgressRoundRectView {
        mTextListener = listener
        return this
    }

    interface OnProgressFinishListener {
        fun onProgressFinished()
    }

    internal var mFinishListener: OnProgressFinishListener? = null

    /**
     * -1 means unset, and start() then uses totalTime. Raising totalTime keeps progress within 0
     * to 1. Example: with 15000 total, setting 20000 makes the total 20000.
     */
    var remainingTime: Long = -1
        set(value) { //剩余的时间
            field = value
            if (value > totalTime) {
                totalTime = value
            }
        }

    // 设置进度条结束回调
    fun setProgressFinishedListener(listener: OnProgressFinishListener): ProgressRoundRectView {
        mFinishListener = listener
        return this
    }

    // 设置总时长
    fun setTotalTime(millisInFuture: Long): ProgressRoundRectView {
        totalTime = millisInFuture
        return this
    }

    // 开始倒计时
    fun start() {
        // Stops any running timer first, so two timers never update the same view.
        cancelTimer()
        // Resumes from the last remaining time when it is positive. onFinish sets it to 0, so the
        // next start runs the full totalTime again.
        val timeRemaining = if (remainingTime > 0) {
            remainingTime
        } else {
            totalTime
        }
        countdownTimer = object : CountDownTimer(timeRemaining, 100) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: total 15000 and 12000 left gives 0.2. A resume with 6000 left starts
                // near 0.6, so the outline continues instead of restarting.
                val progress = (totalTime - millisUntilFinished).toFloat() / totalTime
                remainingTime = millisUntilFinished
                // Integer division truncates, so 12900 ms shows as 12.
                text = getTickText(millisUntilFinished / 1000)
                currentProgress = progress
                invalidate()
            }

            override fun onFinish() {
                remainingTime = 0
                text = getFinishText()
                currentProgress = 1f
                invalidate()
                // The listener runs after the final text and full outline have been set.
                mFinishListener?.onProgressFinished()
            }
        }.start()
    }

    // 停止计时器
    fun cancelTimer() {
        countdownTimer?.cancel()
        countdownTimer = null
    }

    // 获取文本（优先处理自定义）
    internal fun getTickText(secondsRemaining: Long): String {
        // Without a listener the text is the bare number of seconds.
        return mTextListener?.onTickText(secondsRemaining) ?: secondsRemaining.toString()
    }

    // 获取文本（优先处理自定义）
    internal fun getFinishText(): String {
        // Without a listener the finish text is "0".
        return mTextListener?.onFinishText() ?: "0"
    }

    // 清理资源
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // remainingTime keeps its last tick value, so a later start() resumes from there.
        cancelTimer()
    }




}
