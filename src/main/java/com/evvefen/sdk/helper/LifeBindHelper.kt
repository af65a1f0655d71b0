/*
 * Asks the server whether the account is bound and stores the answer under "ls_video_bind". When
 * the answer is bound, it logs in by device name and saves the login result. checkBind calls
 * checkLogin without the dialog flag. Callers that want the bind hint call checkLogin directly
 * with showBindDialog true. Every error or failure path resets the stored state.
 */
package com.evvefen.sdk.helper

import android.app.Activity
import android.util.Log
import com.evvefen.sdk.bean.LifeIsBindBean
import com.evvefen.sdk.bean.LoginLeBean
import com.evvefen.sdk.dialog.LifeDialogBindHint
import com.evvefen.sdk.expand.deviceName
import com.evvefen.sdk.expand.lifeLoginSaveInfo
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.evvefen.sdk.net.retry.RetryWithDelay
import com.evvefen.sdk.utils.PrefTool

object LifeBindHelper {
    fun checkBind(activity: Activity?) {
        val map = HashMap<String, Any>()
        // retryWhen passes errors to RetryWithDelay first, so onError here fires only after that
        // handler stops resubscribing.
        EvveFenRetrofitClient.apiService.queryIsBind(map)
            .retryWhen(RetryWithDelay(50, 1000))
            .compose(EvveFenRxHelper.observableIO2Main())
            ?.subscribe(object : EvveFenMyObserver<LifeIsBindBean>(activity) {
                override fun onSuccess(result: LifeIsBindBean?) {
                    Log.d("测试是否绑定", "请求结果" + result?.isBind)
                    // A null result or null isBind is stored as an empty string.
                    PrefTool.putString("ls_video_bind", result?.isBind ?: "")
                    // Only "1" triggers login, and the default showBindDialog of false means this
                    // path never shows the hint dialog.
                    if (result?.isBind == "1") {
                        checkLogin(activity)
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    Log.d("测试是否绑定", "请求结果" + e)
                    // Clearing the flag on error keeps an earlier bound answer from staying in
                    // preferences.
                    PrefTool.putString("ls_video_bind", "")
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    Log.d("测试是否绑定", "code" + code)
                    PrefTool.putString("ls_video_bind", "")
                }

            })
    }

    fun checkLogin(activity: Activity?, showBindDialog: Boolean = false) {
        val map = HashMap<String, Any>()
        // The only login parameter is the deviceName value.
        map["deviceName"] = deviceName
        EvveFenRetrofitClient.apiService.logIn(map)
            .compose(EvveFenRxHelper.observableIO2Main())
            .subscribe(object : EvveFenMyObserver<LoginLeBean>(activity, showBindDialog) {
                override fun onSuccess(result: LoginLeBean?) {
                    // Login info is saved whether or not the dialog is shown.
                    lifeLoginSaveInfo(result)
                    if (showBindDialog) {
                        // The hint appears only when the caller asked for it and the server
                        // reports isBind as "2".
                        if (result?.isBind == "2") {
                            LifeDialogBindHint(activity).showDialog()
                        }
                    }
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Errors and failures both pass null to the same save path, so no earlier
                    // login result is kept from this call.
                    lifeLoginSaveInfo(null)
                }

                override fun onFailure(code: String?, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    lifeLoginSaveInfo(null)
                }

            })
    }

}
