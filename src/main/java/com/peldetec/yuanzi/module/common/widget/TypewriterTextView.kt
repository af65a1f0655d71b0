/*
 * Draws text that is revealed one character at a time, wrapping it greedily by character to the
 * view's width. setTextWithAnimation stores fullText, resets the visible prefix and requests
 * layout, then either runs a ValueAnimator whose updates grow displayedText and redraw, or shows
 * everything at once. onMeasure wraps fullText to size the view, and onDraw wraps only
 * displayedText with the same wrapText, so lines already typed keep their breaks as text is added.
 * textBounds is a scratch Rect shared by measuring and wrapping. Completion is reported through
 * onTypewriterComplete and the optional listener.
 */
package com.peldetec.yuanzi.module.common.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.peldetec.yuanzi.module.common.utils.DeviceUtils
import kotlin.math.min

class TypewriterTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var fullText: String = ""  // 完整文本

    // 配置参数
    private var charInterval: Long = DEFAULT_CHAR_INTERVAL

    // 绘制相关
    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        textSize = DeviceUtils.sp2px(context, DEFAULT_TEXT_SIZE)
        color = DEFAULT_TEXT_COLOR
        textAlign = Paint.Align.LEFT
    }


    // 动画状态
    private var animationProgress: Int = 0
    /**
     * Always a prefix of fullText. It is set by the animator, or to the whole text when animation
     * is skipped or stopped early.
     */
    var displayedText: String = ""  // 当前显示的部分文本
        private set  // 只读，防止外部直接修改
    private var lineHeight: Float = 0f
    private var baselineY: Float = 0f
    /**
     * Overwritten by every getTextBounds call in onMeasure and wrapText, so its contents are only
     * meaningful right after a call.
     */
    private val textBounds = Rect()
    private var charAnimator: ValueAnimator? = null
    /**
     * Set true when an animation starts. It goes false on the last animation frame, on
     * stopAnimation, or when text is set without animation.
     */
    var isAnimating = false
        private set
    // 文字动画监听器
    private var mAnimListener: OnTypewriterAnimationListener? = null

    private var textAlign: Paint.Align = Paint.Align.LEFT
    /**
     * Fires when the animator reaches the last character, when text is set without animation (even
     * empty text), and from showFullText. It does not fire from setFullText or a cancelled
     * animation.
     */
    var onTypewriterComplete: (() -> Unit)? = null

    interface OnTypewriterAnimationListener {
        fun onTextAnimStart()
        fun onTextAnimStop()
    }
    companion object {
        private const val DEFAULT_TEXT_COLOR = Color.BLACK
        private const val DEFAULT_TEXT_SIZE = 15f  // sp
        private const val DEFAULT_CHAR_INTERVAL = 200L
    }

    init {
        initAttributes(attrs)
        initPaints()
    }

    private fun initAttributes(attrs: AttributeSet?) {
    }

    private fun initPaints() {
        // 计算行高和基线位置
        updateLineMetrics()
    }

    private fun updateLineMetrics() {
        val fm = textPaint.fontMetrics
        // The ascent is negative, so for ascent -14 and descent 4 this gives lineHeight 18 and
        // baselineY 14. The first line's ascent then touches the top padding.
        lineHeight = fm.descent - fm.ascent
        baselineY = -fm.ascent
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        // 测量文本尺寸
        textPaint.getTextBounds(fullText, 0, fullText.length, textBounds)
        // Ink width of the whole text as one run, plus horizontal padding.
        val textWidth = textBounds.width().toFloat() + paddingLeft + paddingRight

        // 计算需要的宽高
        val maxLineWidth = if (widthMode == MeasureSpec.EXACTLY) {
            widthSize - paddingLeft - paddingRight
        } else if (widthMode == MeasureSpec.AT_MOST) {
            // If the text fits, the wrap width equals its ink width. For example, with widthSize
            // 300, padding 10+10 and bounds width 200, textWidth is 220 and the wrap width is 200.
            min(textWidth.toInt(), widthSize) - paddingLeft - paddingRight
        } else {
            // In the UNSPECIFIED case the padding stays inside the wrap width because textWidth
            // already includes it.
            textWidth.toInt()
        }

        // 计算行数
        val lineCount = calculateLineCount(maxLineWidth)
        // Height is a whole number of lines, each lineHeight tall, plus vertical padding.
        val textHeight = lineHeight * lineCount + paddingTop + paddingBottom

        // 确定最终尺寸
        val finalWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> min(textWidth.toInt(), widthSize)
            else -> textWidth.toInt()
        }

        val finalHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> min(textHeight.toInt(), heightSize)
            else -> textHeight.toInt()
        }

        setMeasuredDimension(finalWidth, finalHeight)
    }

    private fun calculateLineCount(availableWidth: Int): Int {
        // With no text the view still reserves two line heights, although wrapText would return
        // one empty line.
        if (fullText.isEmpty()) return 2

        // Measurement uses the same character wrapping as drawing.
        return wrapText(fullText, availableWidth).size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (displayedText.isEmpty()) return

        drawMultilineText(canvas)
    }

    private fun drawMultilineText(canvas: Canvas) {
        // Uses the measured width, so drawing wraps at the same width that onMeasure used for
        // fullText.
        val availableWidth = measuredWidth - paddingLeft - paddingRight
        val lines = wrapText(displayedText, availableWidth)

        var currentY = paddingTop + baselineY

        for (line in lines) {
            val drawX = when (textAlign) {
                Paint.Align.LEFT -> paddingLeft.toFloat()
                // The center anchor ignores padding. drawText centers around this x because
                // setTextAlign also sets the paint's alignment.
                Paint.Align.CENTER -> measuredWidth / 2f
                Paint.Align.RIGHT -> measuredWidth - paddingRight.toFloat()
            }

            canvas.drawText(line, drawX, currentY, textPaint)
            currentY += lineHeight
        }
    }

    private fun wrapText(text: String, maxWidth: Int): List<String> {
        // Splitting on "\n" gives one paragraph per line. For example, "a\n\nb" yields ["a", "",
        // "b"], and a trailing newline adds a final empty line.
        if (text.isEmpty()) return listOf("")

        val lines = mutableListOf<String>()
        // 支持中英文混合进行拆分换行显示
        val paragraphs = text.split("\n")
        // 未写入的当前行会延续到下一段落
        var currentLine = ""

        for ((paragraphIndex, paragraph) in paragraphs.withIndex()) {
            if (paragraph.isEmpty()) {
                // A leading empty paragraph adds no line. Later empty paragraphs become blank
                // lines.
                if (currentLine.isNotEmpty() || paragraphIndex > 0) {
                    lines.add(currentLine)
                    currentLine = ""
                }
                continue
            }
            //按逐个字符拆分处理
            for (char in paragraph) {
                val newLine = currentLine + char

                textPaint.getTextBounds(newLine, 0, newLine.length, textBounds)
                // 检查是否需要换行
                if (textBounds.width() <= maxWidth) {
                    currentLine = newLine
                } else {
                    if (currentLine.isNotEmpty()) {
                        lines.add(currentLine)
                    }
                    currentLine = char.toString()
                }
            }
            //判断结尾仍是文字的情况，去除Enter换行符的情况处理
            if (currentLine.isNotEmpty() && paragraphIndex < paragraphs.size-1) {
                lines.add(currentLine)
                currentLine = ""
            }
        }

        if (currentLine.isNotEmpty()) {
            lines.add(currentLine)
        }

        return lines
    }

    // 设置动画监听
    fun setTextAnimationListener(listener: OnTypewriterAnimationListener?) {
        this.mAnimListener = listener
    }

    // 设置文本并启动动画
    fun setTextWithAnimation(text: String, animate: Boolean = true) {
        fullText = text
        animationProgress = 0
        displayedText = ""
        // Measured size depends on fullText, so layout must run again for the new text.
        requestLayout()

        if (animate && text.isNotEmpty()) {
            startTypewriterAnimation()
        } else {
            // The no-animation path shows the text at once and reports completion directly. The
            // listener gets no start or stop calls here.
            charAnimator?.cancel()
            isAnimating = false
            displayedText = text
            animationProgress = text.length
            invalidate()
            onTypewriterComplete?.invoke()
        }
    }

    fun setFullText(text: String) {
        fullText = text
        // This notifies onTextAnimStop even when nothing was running. Only invalidate follows,
        // with no new layout request.
        stopAnimation()
        displayedText = fullText
        animationProgress = displayedText.length
        invalidate()
    }

    fun getFullText(): String = fullText

    // 启动打字机动画
    private fun startTypewriterAnimation() {
        charAnimator?.cancel()
        isAnimating = true

        // Duration is computed once, at start. For example, 200 ms per character times 10
        // characters gives 2000 ms, so setCharInterval affects only the next animation.
        val totalDuration = charInterval * fullText.length
        charAnimator = ValueAnimator.ofInt(0, fullText.length).apply {
            duration = totalDuration
            addUpdateListener { animation ->
                animationProgress = animation.animatedValue as Int
                // A slow frame can skip several values, which reveals more than one character in a
                // single redraw.
                displayedText = fullText.substring(0, animationProgress)
                invalidate()

                // Only reaching the end value triggers completion. cancel() does not reach this
                // branch.
                if (animationProgress >= fullText.length) {
                    isAnimating = false
                    onTypewriterComplete?.invoke()
                    mAnimListener?.onTextAnimStop()
                }
            }
        }
        charAnimator?.start()
        mAnimListener?.onTextAnimStart()
    }

    // 停止动画
    fun stopAnimation() {
        charAnimator?.cancel()
        // The listener can receive this after the animator's own stop call, or with no prior
        // start.
        mAnimListener?.onTextAnimStop()
        isAnimating = false
    }

    // 完全展示
    fun showFullText() {
        stopAnimation()
        displayedText = fullText
        animationProgress = displayedText.length
        invalidate()
        onTypewriterComplete?.invoke()
    }


    // 配置方法
    fun setCharInterval(interval: Long) {
        this.charInterval = interval
    }

    fun setTextAlign(align: Paint.Align) {
        this.textAlign = align
        textPaint.textAlign = align
        invalidate()
    }

    fun setTextSize(sizeSp: Float) {
        textPaint.textSize = DeviceUtils.sp2px(context, sizeSp)
        // Line metrics are refreshed before requestLayout so the next measure uses the new
        // lineHeight.
        updateLineMetrics()
        requestLayout()
        invalidate()
    }

    fun setTextColor(color: Int) {
        textPaint.color = color
        invalidate()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling leaves isAnimating unchanged and does not invoke onTypewriterComplete.
        charAnimator?.cancel()
        mAnimListener?.onTextAnimStop()
    }
}
