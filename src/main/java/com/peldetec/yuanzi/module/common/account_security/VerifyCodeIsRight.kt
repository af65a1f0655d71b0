/*
 * Checks an entered code with the server before handing it to a subclass. handVerificationCode
 * posts it to ICommonApi.checkVerifyCode, and only a successful reply calls checkCodeSuccess,
 * which each subclass fills in with its next screen. A failed reply shows the error message as a
 * toast and calls verifyFail.onFail.
 */
package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity
import android.widget.Toast
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * 输入验证码后如果验证成功就执行此类的子类
 */
abstract class VerifyCodeIsRight : IVerify {

    override fun handVerificationCode(
        activity: Activity,
        userCode: String,
        verifyCode: String,
        verifyFail: IVerifyFail
    ) {
        val checkParams: MutableMap<String, Any?> = object : HashMap<String, Any?>(1) {
            init {
                put("verCode", verifyCode)
                // 邮箱接收到的验证码，参看 LoginVerify getLoginParams(account, password, verifyCode)
                // 如果account是邮箱 就写userEmail字段
                if (userCode.isNotEmpty() && userCode.contains("@")) {
                    put("userEmail", userCode)
                }
            }
        }
        val jsonObject = JSONObject(checkParams)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)
            .checkVerifyCode(requestBody)
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<Empty>(activity) {
                override fun onSuccess(results: Empty) {
                    checkCodeSuccess(activity, verifyCode)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    Toast.makeText(activity, "" + errorMsg, Toast.LENGTH_SHORT).show()
                    verifyFail.onFail()
                }
            })
    }

    /**
     * Called only after the server accepts the code, with that same code so it can be forwarded.
     */
    abstract fun checkCodeSuccess(activity: Activity, verifyCode: String)
}
