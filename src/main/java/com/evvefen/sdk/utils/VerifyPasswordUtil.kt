/*
 * Checks a payment password with the server: verifyPassword encrypts it through EncryptUtils,
 * sends it as the "password" field to checkTraderPassword after composing with observableIO2Main,
 * and reports the outcome through VerifyPasswordCallback.
 */
package com.evvefen.sdk.utils

import android.app.Activity
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import com.evvefen.sdk.net.entity.EvveFenMyObserver
import com.peldetec.yuanzi.FingerPrint.model.EncryptUtils

class VerifyPasswordUtil {

    companion object {
        fun verifyPassword(activity: Activity, payPwd: String, callback: VerifyPasswordCallback) {
            val map: MutableMap<String, Any> = HashMap()
            val encryptPayPwd: String = EncryptUtils.getEncryptPayPwd(payPwd)
            map["password"] = encryptPayPwd
            EvveFenRetrofitClient.apiService.checkTraderPassword(map)
                .compose(EvveFenRxHelper.observableIO2Main())
                .subscribe(object : EvveFenMyObserver<EvveFenEmpty>(activity, true) {
                    override fun onSuccess(result: EvveFenEmpty) {
                        // On success the callback gets the plain password the caller typed, not
                        // the encrypted form sent to the server.
                        callback.setResult(payPwd)
                    }

                    // Network errors and server-reported failures both run the base handling
                    // first, then report a bare setError with no code or message.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        callback.setError()
                    }

                    override fun onFailure(code: String, errorMsg: String) {
                        super.onFailure(code, errorMsg)
                        callback.setError()
                    }
                })
        }
    }

    interface VerifyPasswordCallback {
        fun setResult(payPwd: String)
        fun setError()
    }
}
