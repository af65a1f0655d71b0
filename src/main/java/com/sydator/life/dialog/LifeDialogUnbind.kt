/*
 * Asks the user to confirm an unbind, taking the cancel, confirm and message texts from string
 * resources. On confirm it dismisses itself and calls meteUnBind with an empty parameter map. On
 * success it clears local info with lifeUnBindClearInfo, shows a toast and calls the caller's
 * IUnBindResult.onSuccess.
 */
package com.sydator.life.dialog

import android.app.Activity
import android.view.View
import com.sydator.life.bean.Empty
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.getString
import com.sydator.life.utils.lifeUnBindClearInfo
import com.sydator.wangzhuan.common.R
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeDialogUnbind(activity: Activity?, var iResult: IUnBindResult) : LifeBaseDialogRightSure(activity, null) {
    override fun getCancelContent(): CharSequence {
        return getString(R.string.module_life_abc_cancel)
    }

    override fun getSureContent(): CharSequence {
        return getString(R.string.module_life_abc_sure)
    }

    override fun getContent(): CharSequence {
        return getString(R.string.module_life_un_bind_meta)
    }

    /**
     * super.initView runs first. The listener set on tv_sure afterwards replaces any listener the
     * base class attached to that view.
     */
    override fun initView(activity: Activity?) {
        super.initView(activity)
        mView.findViewById<View?>(com.sydator.life.R.id.tv_sure)?.setOnClickListener {
            mDialog?.dismiss()
            LifeServiceRetrofitClient.apiService.meteUnBind(hashMapOf<String, Any>()).compose(LifeRxHelper.observableIO2Main())?.subscribe(object :
                LifeMyObserver<Empty>(activity, true) {
                override fun onSuccess(`object`: Empty?) {

                    lifeUnBindClearInfo()
                    toast(com.sydator.life.R.string.life_un_bind_success)
                    iResult.onSuccess()

                }

            })
        }
    }
    /**
     * This callback runs only after the unbind request succeeds and local info is cleared. A
     * failed request never reaches it.
     */
    interface IUnBindResult {
        fun onSuccess()
    }
}
