/*
 * Prompt that asks the user to bind an account, built on the right-confirm dialog. Confirm closes
 * the prompt and opens LifeDialogBind, passing the same result callback along.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View
import com.sydator.life.utils.getString
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.dialog.LifeBaseDialog

/*
 * 绑定提示弹窗
 */
class LifeDialogBindHint(activity: Activity?, var iResult: ILifeBindResult? = null) :
    LifeBaseDialogRightSure(activity, null) {
    override fun getContent(): CharSequence? {
        return getString(R.string.module_life_bind_meta)
    }

    override fun getSureContent(): CharSequence? {
        return getString(com.sydator.life.R.string.life_go_bind)
    }

    override fun getCancelContent(): CharSequence? {
        return getString(R.string.module_life_abc_cancel)
    }

    /**
     * The base class calls initView after it has installed its own confirm handler, so the handler
     * set here replaces it.
     */
    override fun initView(activity: Activity?) {
        super.initView(activity)
        val mTvSure = mView.findViewById<View>(com.sydator.life.R.id.tv_sure)
        mTvSure?.setOnClickListener {
            // The bind dialog is created before this prompt is dismissed, and it receives the same
            // callback.
            LifeDialogBind(iResult).createDialog(activity)
            mDialog?.dismiss()
        }


    }
}
