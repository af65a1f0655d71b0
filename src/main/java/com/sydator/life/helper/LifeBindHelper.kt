/*
 * Checks whether the user's account is bound and gates actions on a stored binding flag. The
 * listener-based checkBind asks the server through queryIsBind and relays the outcome, on the main
 * thread, to an optional ILifeBindStatus. The lambda-based checkBind makes no network call. It
 * runs the action when no openId is set or the stored flag equals STATUS_BIND_LE, shows the bind
 * hint dialog for STATUS_UN_BIND_LE, and shows a status error toast for any other stored value.
 */
package com.sydator.life.helper

import android.app.Activity
import android.text.TextUtils
import com.sydator.life.R
import com.sydator.life.bean.LifeIsBindBean
import com.sydator.life.dialog.LifeDialogBindHint
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.utils.LifeConstants
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifePrefTool

object LifeBindHelper {
    interface ILifeBindStatus {
        fun onSuccess(result: LifeIsBindBean?)
        fun onFail()
    }

    fun checkBind(activity: Activity?, bindResult: ILifeBindStatus? = null) {
        // The request carries no parameters.
        val params: Map<String, Any> = HashMap()
        LifeServiceRetrofitClient.getApiService()
            .queryIsBind(params)
            .compose(LifeRxHelper.observableIO2Main())
            ?.subscribe(object : LifeMyObserver<LifeIsBindBean>(activity) {
                override fun onSuccess(result: LifeIsBindBean?) {
                    bindResult?.onSuccess(result)
                }

                // The error code and message are dropped, so the listener learns only that the
                // call failed.
                override fun onFailure(code: String?, errorMsg: String?) {
                    bindResult?.onFail()
                }
            })
    }

    fun checkBind(activity: Activity?, common: () -> Unit) {
        if (TextUtils.isEmpty(LifeConfig.getInstance().openId)) {
            common.invoke()
            return
        }
        when (LifePrefTool.getString("life_service_abc_bind")) {
            LifeConstants.STATUS_BIND_LE -> {
                common.invoke()
            }
            LifeConstants.STATUS_UN_BIND_LE -> {
                LifeDialogBindHint(activity).showDialog()
            }
            else -> {
                toast(R.string.life_status_exception)
            }
        }
    }
}
