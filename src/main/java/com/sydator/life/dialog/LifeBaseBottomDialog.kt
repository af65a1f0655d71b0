/*
 * Base for dialogs that sit at the bottom of the screen. It spans the full display width, wraps
 * its content height and slides in with the bottom window animation. Tapping outside the dialog
 * closes it.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.Gravity
import android.view.WindowManager
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.dialog.LifeBaseDialog

abstract class LifeBaseBottomDialog : LifeBaseDialog() {
    override fun getWidthScale(): Float = 1f

    override fun initView(activity: Activity?) {
        // Without an activity there are no display metrics to size from, so the window is left
        // unconfigured.
        if (activity == null) {
            return
        }

        val dialogWindow = mDialog?.window
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setWindowAnimations(R.style.module_life_abc_dialogWindowAnim_bottom)

        val lp = dialogWindow?.attributes
        // If the display metrics can't be read, the width falls back to 1080 pixels.
        lp?.width = activity.resources?.displayMetrics?.widthPixels ?: 1080
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogWindow?.attributes = lp
        mDialog?.setCanceledOnTouchOutside(true)
    }
}
