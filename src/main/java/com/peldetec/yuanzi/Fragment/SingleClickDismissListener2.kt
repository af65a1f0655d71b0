/*
 * Each click dismisses the dialog, except one that ViewUtils.isFastDoubleClick(500) flags as a
 * quick repeat.
 */
package com.peldetec.yuanzi.Fragment

import android.view.View

import com.peldetec.yuanzi.module.common.dialog.CustomDialog
import com.peldetec.yuanzi.module.common.utils.ViewUtils

class SingleClickDismissListener2(private val dialog: CustomDialog) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ViewUtils.isFastDoubleClick(500)) return
        dialog.dismiss()
    }
}
