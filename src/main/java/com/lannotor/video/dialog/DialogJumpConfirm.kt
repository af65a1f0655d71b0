/*
 * Confirmation dialog on BaseDialogRightSure whose cancel, confirm and message texts are
 * hard-coded Chinese literals rather than string resources.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.view.View

class DialogJumpConfirm(activity: Activity?, listener: View.OnClickListener) : BaseDialogRightSure(activity, listener) {

    override fun getCancelContent(): CharSequence {
        return "取消"
    }

    override fun getSureContent(): CharSequence {
        return "确定"
    }

    override fun getContent(): CharSequence {
        return "打开星光APP，体验该功能"
    }

}
