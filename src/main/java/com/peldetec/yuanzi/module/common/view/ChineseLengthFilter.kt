package com.peldetec.yuanzi.module.common.view

import android.text.InputFilter
import android.text.Spanned

/**
 * - @Description 按字节数限制输入长度, 中文字符计 2, 其他字符计 1.
 */
class ChineseLengthFilter(private val maxBytes: Int = 16) : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int): CharSequence? {

        // The existing text outside the replaced range and the source range are counted. Example: with maxBytes 16, 7
        // Chinese characters (14) plus "ab" (2) pass, but one more of either is rejected.
        val existingLength = dest.toString().let { calculateLength(it) - calculateLength(it.substring(dstart, dend)) } // 已有字符串的总字节数
        val newLength = source.toString().substring(start, end).let { calculateLength(it) } // 即将输入的字符串的总字节数

        // Returning "" drops the whole input. Returning null keeps it unchanged.
        return if (existingLength + newLength > maxBytes) {
            ""  // 返回空字符串表示不允许输入该字符
        } else {
            null  // 允许输入该字符
        }
    }

    private fun calculateLength(text: String): Int {
        var length = 0
        for (i in text.indices) {
            if (isChinese(text[i])) {
                length += 2  // 中文字符占用2个字节
            } else {
                length += 1  // 英文字符占用1个字节
            }
        }
        return length
    }

    /**
     * Only these CJK ideograph blocks count as 2. Chinese punctuation and full-width characters
     * count as 1.
     */
    private fun isChinese(c: Char): Boolean {
        val ub = Character.UnicodeBlock.of(c)
        return ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                ub === Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A ||
                ub === Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B
    }
}
