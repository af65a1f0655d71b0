/*
 * Provides a simple empty-state view. Each constructor inflates a fixed layout into this
 * FrameLayout and keeps a reference to its description TextView, and the public setters then
 * update that reference. The setters change only that TextView, including its background, and not
 * the frame itself. If the inflated layout has no view with the description id, each setter does
 * nothing.
 */
package com.evvefen.sdk.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.evvefen.sdk.R
import com.evvefen.sdk.expand.getColor

/**
 * 自定义简约空布局
 *
 */
class NoDataView : FrameLayout {
    /**
     * 空布局 - 描述文字控件
     */
    private var tv_description: TextView? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * 初始化控件
     */
    private fun init(context: Context) {
        // Passing this as the parent attaches the inflated layout directly as a child, so the
        // returned view is this frame and the lookup below searches the whole inflated tree.
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.ls_video_no_data_inflate_to_rv, this)
        findViewId(view)
    }

    /**
     * 绑定控件
     */
    private fun findViewId(view: View) {
        tv_description = view.findViewById<TextView>(R.id.tv_description)
    }

    /**
     * 设置描述文本
     *
     * @param _content  描述文本
     */
    fun setContent(_content: String) {
        if (tv_description != null) {
            tv_description!!.text = _content
        }
    }

    /**
     * 空布局背景设置
     *
     * @param colorId  颜色
     */
    fun setNoDataViewBackground(colorId: Int) {
        if (tv_description != null) {
            tv_description!!.setBackgroundColor(getColor(colorId))
        }
    }

    /**
     * 设置文字颜色
     *
     * @param colorId  提示内容文字颜色
     */
    fun setContentColor(colorId: Int) {
        if (tv_description != null) {
            tv_description!!.setTextColor(getColor(colorId))
        }
    }

}
