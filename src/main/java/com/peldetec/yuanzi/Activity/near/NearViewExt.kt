package com.peldetec.yuanzi.Activity.near

import android.graphics.drawable.Drawable
import android.widget.TextView

/**
 * 设置 TextView 左侧图标（按图标自身大小），保留其余方向的图标
 */
fun TextView.setLeftDrawable(drawable: Drawable?) {
    drawable?.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
    val drawables = compoundDrawables
    setCompoundDrawables(drawable, drawables[1], drawables[2], drawables[3])
}
