/*
 * A bind-prompt dialog that takes its cancel, confirm and content texts from string resources. It
 * changes the confirm button so that it opens LifeDialogBind with iResult.
 */
package com.evvefen.sdk.dialog

import android.app.Activity
import android.view.View
import com.evvefen.sdk.R
import com.evvefen.sdk.expand.getString

/**
 * 绑定提示弹窗
 */
class LifeDialogBindHint(activity: Activity?, var iResult: ILifeBindResult? = null) : LifeBaseDialogRightSure(activity, null) {

    override val cancelContent: CharSequence get() {
        return getString(R.string.module_video_cancel)
    }

    override val sureContent: CharSequence get() {
        return getString(R.string.module_video_go_bind)
    }

    override val content: CharSequence get() {
        return getString(R.string.module_video_meta)
    }

    override fun initView(activity: Activity?) {
        super.initView(activity)
        // Setting a new listener on tv_sure replaces any earlier one, so a tap opens the bind
        // dialog before closing this one.
        mView.findViewById<View>(R.id.tv_sure)?.setOnClickListener {
            LifeDialogBind(iResult).createDialog(activity)
            mDialog?.dismiss()
        }
    }
}
