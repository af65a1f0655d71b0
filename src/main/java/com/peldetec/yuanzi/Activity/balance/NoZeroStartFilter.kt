/*
 * Blocks edits that would make the field start with '0', except for a lone "0" or a "0." prefix
 * followed only by digits.
 */
package com.peldetec.yuanzi.Activity.balance

import android.text.InputFilter
import android.text.Spanned

// 自定义输入过滤器，禁止以0开头的输入，但允许输入0.x格式
class NoZeroStartFilter : InputFilter {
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
        // Checks the full text as it would look after the edit, not just the typed characters, so
        // a deletion that leaves a leading zero is caught too.
        val newText = oldText.substring(0, dstart) + source + oldText.substring(dend)

        if (newText.isEmpty()) {
            return null
        }

        // 单独输入0时允许
        if (newText == "0") {
            return null
        }

        // 如果是以0开头的输入，检查是否为0.x格式
        if (newText.startsWith("0") && !newText.matches(Regex("^0\\.\\d*$"))) {
            // 不是0.x格式，返回空字符串，阻止输入
            return ""
        }

        // 其他情况允许输入
        return null
    }
}
