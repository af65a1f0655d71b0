/*
 * Base FrameLayout that inflates a layout named by the subclass into itself while it is being
 * constructed. It then calls initView, initListener and initData in that order.
 */
package com.peldetec.yuanzi.module.common.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.annotation.LayoutRes

/**
 * 方便给其他View设置统一的样式或者方法的[FrameLayout]的基类
 *
 * 当用作XML中的视图使用时，请务必提供两个参数的构造函数，否则会在Android Studio中提示错误！
 */
abstract class BaseLayoutView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        FrameLayout(context, attrs, defStyleAttr) {

    init {
        // Because this runs in the superclass init, the subclass overrides execute before the
        // subclass's own property initializers. Any field that those initializers assign can
        // overwrite values set in initView.
        val view = LayoutInflater.from(context).inflate(getLayoutId(), this, true)
        initView(view)
        initListener()
        initData()
    }

    /**
     * 加载布局文件，返回布局文件资源id
     *
     * @return 布局文件资源id
     */
    @LayoutRes
    abstract fun getLayoutId() : Int

    /**
     * 初始化控件
     *
     * @param view 已经加载的根布局view
     */
    abstract fun initView(view: View)

    /**
     * 初始化监听
     */
    open fun initListener() {
    }

    /**
     * 初始化数据
     */
    open fun initData() {
    }

}
