package com.peldetec.yuanzi.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 数字滚动的TextView：setContent 让显示的数字从当前值滚动到新值
 *
 * The new value keeps the number of decimals of the text it is given. With isOnlyIncrease a value
 * not above the one shown (or a text that is not a number) is set at once, without rolling.
 */
class NumberRunTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var mAnimator: ValueAnimator? = null

    var runDuration: Long = 1000L

    fun setContent(str: String, isOnlyIncrease: Boolean) {
        mAnimator?.cancel()
        val target = str.toBigDecimalOrNull()
        val current = text?.toString()?.toBigDecimalOrNull()
        if (target == null || current == null || target.compareTo(current) == 0
            || (isOnlyIncrease && target < current)
        ) {
            text = str
            return
        }
        val scale = target.scale().coerceAtLeast(0)
        val from = current
        val diff = target.subtract(from)
        mAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = runDuration
            addUpdateListener {
                val fraction = it.animatedValue as Float
                if (fraction >= 1f) {
                    text = str
                } else {
                    val value = from.add(diff.multiply(BigDecimal(fraction.toDouble())))
                    text = value.setScale(scale, RoundingMode.DOWN).toPlainString()
                }
            }
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mAnimator?.cancel()
    }
}
