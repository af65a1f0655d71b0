/*
 * Confirm dialog with a fixed fingerprint-activation failure message and fixed cancel and confirm
 * labels; the listener gets the tapped button view after the dialog is dismissed.
 */
package com.peldetec.yuanzi.FingerPrint.dialog

import android.app.Activity
import android.view.View

class DialogFingerprintOpenStatus(
    activity: Activity?,
    clickListener: View.OnClickListener
) :
    BaseDialogRightSure(activity, clickListener) {
    override fun getContent(): CharSequence {
        return "指纹开通失败，请稍后再试"
    }

    override fun getCancelContent(): CharSequence {
        return "取消"
    }

    override fun getSureContent(): CharSequence {
        return "确定"
    }
}
