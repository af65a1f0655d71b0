/*
 * Base for centered dialogs. onCreate sets the subclass layout, sizes the window, then calls
 * initView, initListener and initData in that order, so views exist before listeners attach. The
 * width is a share of the screen width. The height is changed only when getHeightScale returns a
 * value above 0.
 */
package com.peldetec.yuanzi.module.common.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle

abstract class BaseDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        initWindow()
        initView()
        initListener()
        initData()
    }

    abstract fun getLayoutId(): Int

    open fun initWindow() {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val displayMetrics = context.resources.displayMetrics
        val screenWidth = displayMetrics.widthPixels
        val layoutParams = window?.attributes

        // The default scale of 0.8 on a 1080 px wide screen gives an 864 px window.
        layoutParams?.width = (screenWidth * getWidthScale()).toInt()
        // A scale of 0 or less leaves the layout's own height unchanged.
        if (getHeightScale() > 0) {
            val screenHeight = displayMetrics.heightPixels
            layoutParams?.height = (screenHeight * getHeightScale()).toInt()
        }
        // The attributes are written back so the window applies the new size.
        window?.attributes = layoutParams

        setCanceledOnTouchOutside(isCanceledOnTouchOutside())
    }

    open fun isCanceledOnTouchOutside(): Boolean{
        return true
    }

    abstract fun initView()

    open fun initListener() {

    }

    open fun initData() {

    }

    open fun getWidthScale(): Float {
        return 0.8f
    }

    open fun getHeightScale(): Float {
        return 0f
    }
}
