/*
 * Rejects any edit that would leave more than maxDecimalDigits characters after the first '.' in
 * the field. Returning null keeps the typed text, and returning "" drops it.
 */
package com.peldetec.yuanzi.Activity.balance

import android.text.InputFilter
import android.text.Spanned

class DecimalDigitsInputFilter(private val maxDecimalDigits: Int) : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source == null || dest == null) return null

        val oldText = dest.toString()
        // Rebuilds the text as it would look after the edit. With "1.23" and "4" typed at the end,
        // the result is "1.234".
        val newText = oldText.substring(0, dstart) + source + oldText.substring(dend)

        // 内容为空时不处理
        if (newText.isEmpty()) {
            return null
        }

        // 检查小数点后的位数
        val decimalPointIndex = newText.indexOf('.')
        // Only the first '.' is considered, and text without a dot is never limited.
        if (decimalPointIndex != -1) {
            val decimalPart = newText.substring(decimalPointIndex + 1)
            if (decimalPart.length > maxDecimalDigits) {
                // With maxDecimalDigits = 2, "1.234" has a 3-character fraction, so the keystroke
                // is discarded.
                return ""
            }
        }

        return null
    }
}
