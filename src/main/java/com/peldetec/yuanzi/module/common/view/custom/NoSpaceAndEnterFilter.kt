/*
 * Input filter that drops an inserted chunk whole if it holds any space or line feed.
 */
package com.peldetec.yuanzi.module.common.view.custom

import android.text.InputFilter
import android.text.Spanned

class NoSpaceAndEnterFilter : InputFilter {

    override fun filter(
        source: CharSequence?, start: Int, end: Int,
        dest: Spanned?, dstart: Int, dend: Int
    ): CharSequence? {
        for (i in start until end) {
            if (source?.get(i) == ' ' || source?.get(i) == '\n') {
                // 如果输入的是空格或回车，返回空字符串，不允许输入
                return ""
            }
        }
        // Returning null tells the framework to keep the chunk as typed.
        return null // 允许输入
    }
}
