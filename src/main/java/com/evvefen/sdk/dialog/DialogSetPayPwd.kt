/*
 * Fills the BaseDialogStyles1 layout with the title, message, confirm-button text and lock image
 * for a prompt that asks the user to set a payment password.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.view.View
import com.evvefen.sdk.R
import com.evvefen.sdk.expand.getString

class DialogSetPayPwd(activity: Activity) : BaseDialogStyles1(activity) {
    override fun getSureContent(): CharSequence =
        getString(R.string.go_set_pay_pwd)

    override fun getContent(): CharSequence =
        getString(R.string.set_pay_pwd_msg)

    override fun getTitle(): CharSequence =
        getString(R.string.please_set_pay_pwd)

    override fun getImageRes(): Int =
        R.mipmap.ls_video_dialog_lock

    override fun clickSure(v: View) {
    }

}
