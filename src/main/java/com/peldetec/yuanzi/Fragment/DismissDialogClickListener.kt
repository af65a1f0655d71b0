/*
 * Closes the given dialog on click, but only if the click is not within 500 ms of the previous
 * one.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View
import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.utils.ViewUtils

/**
 * 点击后关闭dialog，忽略快速重复点击
 */
class DismissDialogClickListener(private val dialog:CustomDialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        // A second tap within 500 ms is ignored, so dismiss is not called twice for one double
        // tap.
        if (!ViewUtils.isFastDoubleClick(500)) {
            dialog.dismiss()
        }
    }

}
