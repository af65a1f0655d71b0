/*
 * Bottom-anchored variant of LiveBaseDialog whose initView pins the dialog window to the bottom of
 * the screen at full screen width, with a height that is either a fraction of the screen height or
 * wraps its content.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.view.Gravity
import android.view.ViewGroup
import com.lannotor.video.R

abstract class BaseBottomDialog : LiveBaseDialog() {

    override fun initView(activity: Activity) {
        activity?.apply {
            val params =
                mDialog?.window?.also { w ->
                    w.setGravity(Gravity.BOTTOM)
                    w.setWindowAnimations(R.style.dialogWindowAnim)
                }?.attributes
            // Falls back to 1080 px when display metrics are unavailable.
            params?.width = resources?.displayMetrics?.widthPixels ?: 1080

            val heightScale = getHeightScale()
            // Example: a scale of 0.6 on a 2000 px tall screen gives a height of 1200 px; a scale
            // of 0 or less wraps the content instead.
            if (heightScale > 0 && (resources.displayMetrics?.heightPixels ?: 0) > 0) {
                params?.height =
                    (resources.displayMetrics.heightPixels * getHeightScale()).toInt()
            } else {
                params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Writing the modified attributes back is what applies the new width and height to the
            // window.
            mDialog?.window?.attributes = params
            mDialog?.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Returns 1 for full width.
     */
    override fun getWidthScale(): Float {
        return 1f
    }
}
