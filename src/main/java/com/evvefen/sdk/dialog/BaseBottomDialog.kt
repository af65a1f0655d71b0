/*
 * Positions a BaseDialog at the bottom of the screen, full width and as tall as its content, with
 * a window animation and dismissal on outside touch.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.evvefen.sdk.R

/**
 * describe: 底部弹窗
 */

abstract class BaseBottomDialog : BaseDialog() {
    override fun initView(activity: Activity?) {
        activity ?: return
        val window = mDialog?.window
        window?.setGravity(Gravity.BOTTOM)
        //设置动画
        window?.setWindowAnimations(R.style.ls_video_sdk_dialogWindowAnim)
        val params = window?.attributes
        // Uses the screen width in pixels, and falls back to 1080 when display metrics are
        // unavailable.
        params?.width = activity.resources?.displayMetrics?.widthPixels ?: 1080
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
        mDialog?.setCanceledOnTouchOutside(true)
    }

    override fun getWidthScale(): Float {
        return 1f
    }

}
