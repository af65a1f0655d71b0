/*
 * Blocks edits whose resulting text would hold two adjacent dots or more than decimalPlaces digits
 * after the first dot; accepted edits pass through unchanged.
 */
package com.peldetec.yuanzi.module.common.view.custom

import android.text.InputFilter
import android.text.Spanned

/**
 * EditText限制小数位数
 */
class DecimalDigitsInputFilter(private val decimalPlaces: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence {
        val sourceText = source.toString()
        val destText = dest.toString()

        // 构建新的字符串
        val newText = destText.substring(0, dstart) + sourceText + destText.substring(dend)

        // 如果包含连续的点号，返回空字符串，不允许输入
        if (newText.contains("..")) {
            return ""
        }

        // 检查前导零
        val trimmedText = newText.trimStart('0') // 去掉前导零

        val dotIndex = trimmedText.indexOf('.')
        // Example with decimalPlaces 2: dest "1.23" plus "4" typed at the end gives "1.234", and 5
        // - 1 - 1 = 3 > 2, so the edit is dropped.
        if (dotIndex != -1 && trimmedText.length - dotIndex - 1 > decimalPlaces) {
            return "" // 超过限定长度，不允许输入
        }

        return source
    }
}
