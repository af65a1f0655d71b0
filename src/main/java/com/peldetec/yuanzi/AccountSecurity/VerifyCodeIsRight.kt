/*
 * Sends a user-entered verification code to the server's check endpoint as a JSON body and routes
 * the result. On success the code is handed to checkCodeSuccess, which each subclass supplies. On
 * failure the server's message is shown as a toast and the caller's IVerifyFail is told. The
 * request goes through RxHelper.observableIO2Main with the activity, and MyObserver is built with
 * it too.
 */
package com.peldetec.yuanzi.AccountSecurity

import android.app.Activity
import android.widget.Toast

import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.account_security.IVerify
import com.peldetec.yuanzi.module.common.account_security.IVerifyFail
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

abstract class VerifyCodeIsRight : IVerify {
    override fun handVerificationCode(activity: Activity, userCode: String, verifyCode: String, verifyFail: IVerifyFail) {

        // "verCode" is always present. "userEmail" is added only for an address with "@", so an
        // empty userCode or a phone number sends the code alone.
        val params = object : HashMap<String, Any>(1) {
            init {
                put("verCode", verifyCode)
                // Only an e-mail address is sent along with the code
                if (userCode.isNotEmpty()) if (userCode.contains("@")) put("userEmail", userCode)
            }
        }
        val json = JSONObject(params).toString()
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)
        BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)
            .checkVerifyCode(body).compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<Empty>(activity) {
                override fun onSuccess(result: Empty) {
                    checkCodeSuccess(activity, verifyCode)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Toast.makeText(activity, "$errorMsg", Toast.LENGTH_SHORT).show()
                    verifyFail.onFail()
                }
            })
    }

    /**
     * Called only after the server accepts the code, and it receives that same code.
     */
    abstract fun checkCodeSuccess(activity: Activity, verifyCode: String)
}
