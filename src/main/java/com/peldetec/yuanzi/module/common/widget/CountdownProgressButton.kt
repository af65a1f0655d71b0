/*
 * Draws a button whose rounded border is traced by a progress stroke while a CountDownTimer runs,
 * and it rewrites the label on every tick. Attributes read once during construction set the
 * colors, stroke width, corner radius and total time. onSizeChanged then builds the border path
 * that drawProgress measures on each frame. startCountdown creates the timer: its onTick updates
 * currentProgress and the text, then invalidates. Its onFinish goes through resetCountdown, which
 * is also used on detach. Labels come from OnTickTextChangedListener when it returns non-empty
 * text, otherwise from a format string or from the text saved at start.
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
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import com.peldetec.yuanzi.module.common.R

/**
 * 倒计时进度按钮
 * 需要设置文字是颜色圆角，只需要设置R.styleable.CountdownProgressButton里面的参数就可以了
 */
class CountdownProgressButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.buttonStyle
) : AppCompatButton(context, attrs, defStyleAttr) {

    // 画笔
    private val progressPaint by lazy {
        // initAttributes always replaces this color with progressColor, and it keeps the 4f width
        // unless a positive borderWidth attribute is given.
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f
            color = Color.BLUE
            strokeCap = Paint.Cap.ROUND
        }
    }
    /**
     * Draws the full static border under the progress stroke, with the same width rule as
     * progressPaint and borderColor as its color.
     */
    private val borderPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = 4f//边框宽度
            color = Color.WHITE
        }
    }

    /**
     * Bounds are inset by half the stroke width, so the stroke stays inside the view; they are set
     * in onSizeChanged and shared by the border and the progress path.
     */
    private val progressRect = RectF()
    private var progressColor: Int = Color.BLUE
    private var borderColor: Int = Color.GRAY
    private var borderWidth = 4f

    /**
     * Fraction of the border perimeter drawn, written by onTick and by resetCountdown.
     */
    private var currentProgress = 0f        // 当前进度，范围0-1
    /**
     * After resetCountdown the stroke stays at this fraction, and at 0 nothing is drawn once
     * counting stops.
     */
    private var finishedProgress = 0f       // 结束时的进度，范围0-1
    private var totalTime: Long = 10000     // 倒计时总时间（毫秒）
    private var countdownTimer: CountDownTimer? = null
    /**
     * Label restored at finish when the listener gives no finish text; each startCountdown
     * captures it again.
     */
    private var originalText: CharSequence = text
    private var cornerRadius = 0f// 圆角半径
    private val progressPath = Path()
    private val clipPath = Path()
    private val clipRect = RectF()
    private var isCountingDown = false

    private var onTickTextChangedListener: OnTickTextChangedListener? = null
    private var onCountdownFinishedListener: (() -> Unit)? = null

    // 倒计时文字变化监听接口
    interface OnTickTextChangedListener {

        /**
         * 倒计时结束时的文字
         */
        fun onFinishText(): String?

        /**
         * 设置不同的秒数显示不同的文字
         */
        fun onTickText(secondsRemaining: Long): String?
    }

    fun setOnTickTextChangedListener(listener: OnTickTextChangedListener) {
        onTickTextChangedListener = listener
    }

    fun setOnCountdownFinishedListener(listener: () -> Unit) {
        onCountdownFinishedListener = listener
    }

    init {
        // 初始化自定义属性
        initAttributes(attrs)

        // 确保父类不绘制背景
        background = null
        setBackgroundColor(Color.TRANSPARENT)
    }

    // 初始化自定义属性
    private fun initAttributes(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CountdownProgressButton)
        // totalTime is read in seconds (default 10, so 10000 ms), and the borderWidth default of
        // -1dp is negative, so the strokes keep 4f unless the attribute is set.
        try {
            // 进度颜色
            progressColor = typedArray.getColor(
                R.styleable.CountdownProgressButton_progressColor,
                ContextCompat.getColor(context, android.R.color.holo_blue_dark)
            )

            // 边框颜色
            borderColor = typedArray.getColor(
                R.styleable.CountdownProgressButton_borderColor,
                ContextCompat.getColor(context, android.R.color.darker_gray)
            )

            // 总时间
            totalTime =
                typedArray.getInt(R.styleable.CountdownProgressButton_totalTime, 10).toLong() * 1000

            // 圆角
            cornerRadius = typedArray.getDimension(
                R.styleable.CountdownProgressButton_cornerRadius,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    8f,
                    typedArray.resources.displayMetrics
                )
            )

            // 边框宽度
            borderWidth = typedArray.getDimension(
                R.styleable.CountdownProgressButton_borderWidth,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    -1f,
                    typedArray.resources.displayMetrics
                )
            )

            // 根据边框宽度更新画笔
            if (borderWidth > 0) {
                progressPaint.strokeWidth = borderWidth
                borderPaint.strokeWidth = borderWidth
            }

            // 应用新的颜色到画笔
            progressPaint.color = progressColor
            borderPaint.color = borderColor

        } finally {
            // Recycling in finally releases the array even if a lookup throws.
            typedArray.recycle()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // 根据边框宽度调整绘制区域
        val inset = progressPaint.strokeWidth / 2
        // With a 4f stroke the inset is 2, so on a 200×80 view the rect runs from 2,2 to 198,78
        // and the stroke's outer edge lands on the view bounds.
        progressRect.set(inset, inset, w - inset, h - inset)

        // 初始化裁剪区域
        clipRect.set(0f, 0f, w.toFloat(), h.toFloat())

        // 创建完整的路径
        updateFullPath()
    }

    /**
     * The path is rebuilt only on a size change or setCornerRadius; drawProgress measures it on
     * every frame, so it must exist before progress is first drawn.
     */
    private fun updateFullPath() {
        progressPath.reset()
        progressPath.addRoundRect(progressRect, cornerRadius, cornerRadius, Path.Direction.CW)
    }

    override fun onDraw(canvas: Canvas) {
        // 先绘制文字内容
        super.onDraw(canvas)

        // 绘制边框
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, borderPaint)

        // 只在需要的时候绘制进度
        if (isCountingDown || finishedProgress > 0) {
            // Progress shows during a countdown, and afterwards only when finishedProgress is
            // above 0, because resetCountdown leaves currentProgress at that value.
            drawProgress(canvas)
        }
    }

    private fun drawProgress(canvas: Canvas) {
        // 创建裁剪路径
        clipPath.reset()
        // The clip matches the view bounds with the same corner radius, so no part of the progress
        // stroke is painted outside that rounded shape.
        clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW)

        // 设置裁剪区域
        canvas.save()
        canvas.clipPath(clipPath)

        // 计算进度路径（基于固定的父类尺寸）
        val pathMeasure = PathMeasure(progressPath, false)
        val pathLength = pathMeasure.length
        // Stroke length is the perimeter times currentProgress; for example, a 500 px perimeter at
        // 0.27 draws the first 135 px from where addRoundRect starts its clockwise contour.
        val stopLength = pathLength * currentProgress

        // 获取进度路径
        val progressPath = Path()
        progressPath.reset()
        progressPath.rLineTo(0f, 0f)
        // getSegment copies that length into a fresh local path, which shadows the field, so the
        // full border path stays intact for later frames.
        pathMeasure.getSegment(0f, stopLength, progressPath, true)

        // 绘制进度
        canvas.drawPath(progressPath, progressPaint)

        // 恢复裁剪
        canvas.restore()
    }

    // 开始倒计时
    fun startCountdown() {
        // Calls made while running are ignored, so only one timer exists at a time.
        if (isCountingDown) return

        isCountingDown = true
        // The text is saved before the first tick overwrites it.
        originalText = text

        // The timer ticks about every 100 ms for smooth growth of the stroke.
        countdownTimer = object : CountDownTimer(totalTime, 100) {
            // With totalTime 10000 and 7300 ms left, progress is 2700/10000 = 0.27, and integer
            // division gives 7 seconds for the label.
            override fun onTick(millisUntilFinished: Long) {
                // 计算线性进度 (0f - 1f)
                currentProgress = (totalTime - millisUntilFinished).toFloat() / totalTime.toFloat()

                // 更新按钮文本
                val secondsRemaining = millisUntilFinished / 1000
                text = getOnTickTextString(secondsRemaining)

                invalidate()
            }

            override fun onFinish() {
                // Resetting first means the label and progress are final before the finished
                // listener runs.
                resetCountdown()

                // 触发完成回调
                onCountdownFinishedListener?.invoke()
            }
        }

        countdownTimer?.start()
    }

    // 生成倒计时的文字字符串
    fun getOnTickTextString(secondsRemaining: Long): String {
        // A null or empty result from the listener falls back to R.string.countdown_format filled
        // with the seconds.
        var textString = onTickTextChangedListener?.onTickText(secondsRemaining) ?: ""
        if (TextUtils.isEmpty(textString)) {
            // 使用默认倒计时文字格式
            textString = context.getString(R.string.countdown_format, secondsRemaining)
        }
        return textString
    }

    // 获取倒计时结束的文字字符串（如果未设置则返回原始文本）
    fun getOnFinishTextString(): String {
        // Falls back to the text saved by startCountdown, or to an empty string if that text was
        // empty.
        var textString = onTickTextChangedListener?.onFinishText() ?: ""
        if (TextUtils.isEmpty(textString)) {
            if (TextUtils.isEmpty(originalText)) {
                textString = ""
            } else {
                textString = originalText.toString()
            }
        }
        return textString
    }

    // 重置倒计时
    fun resetCountdown() {
        // Cancelling stops further onTick calls. This runs on finish, on detach and on direct
        // calls, and it rewrites the text and progress even if no countdown was running.
        countdownTimer?.cancel()
        countdownTimer = null
        isCountingDown = false
        currentProgress = finishedProgress  // 设置结束时的进度位置

        // 设置结束时的文本
        text = getOnFinishTextString()

        invalidate()
    }

    // 设置倒计时结束时的进度位置
    fun setFinishedProgress(progress: Float) {
        // Takes effect at the next reset, as a 0..1 fraction of the perimeter.
        finishedProgress = progress
    }

    // 设置总时间（秒）
    fun setTotalTime(seconds: Long) {
        // Read only when startCountdown builds the timer, so a change during a countdown applies
        // to the next one.
        totalTime = seconds * 1000
    }

    // 设置圆角半径
    fun setCornerRadius(radius: Float) {
        cornerRadius = radius
        // The path is rebuilt so that drawProgress measures the new shape.
        updateFullPath()
        invalidate()
    }

    // 从窗口移除时停止倒计时
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the timer so it does not keep ticking after the view leaves the window.
        resetCountdown()
    }
}
