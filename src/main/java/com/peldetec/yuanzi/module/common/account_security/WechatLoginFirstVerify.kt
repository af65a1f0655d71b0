/*
 * Runs the WeChat login check after the user enters a verification code. It reads a "wechatCode"
 * extra from the activity's intent and builds a JSON body from it, the device model, the code and,
 * in some cases, a stored email. That body is posted through ICommonApi.checkWechatBind. When the
 * result carries a user, loginSuccess takes one of two paths. If loginStatus is 1, it saves the
 * returned account fields to PrefTool, posts an EventLogin and finishes the activity. Otherwise it
 * opens the mobile-binding screen and finishes.
 */
package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity
import android.content.Intent
import com.lorrovia.data.common.CheckWechatBind
import com.orhanobut.logger.Logger
import com.peldetec.yuanzi.module.common.constants.ActivityConstants
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.getSystemModel
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class WechatLoginFirstVerify : IVerify {
    override fun handVerificationCode(
        activity: Activity,
        userCode: String,
        verifyCode: String,
        verifyFail: IVerifyFail
    ) {
        // If the extra is absent, wechatCode is null, the let yields null and checkWechatBind is
        // called with a null body.
        val wechatCode = activity.intent.getStringExtra("wechatCode")
        BaseRetrofitClient.getInstance()
            .createService(ICommonApi::class.java)
            .checkWechatBind(
                wechatCode?.let {
                    getWechatLoginParams(
                        it,
                        verifyCode
                    )
                }
            )
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : BaseObserver<CheckWechatBind>(activity) {
                override fun onSuccess(result: CheckWechatBind?) {
                    // A null result, or a result whose user is null, is ignored and nothing else
                    // happens.
                    result?.let {
                        if (result.user != null) {
                            loginSuccess(activity, result)
                        }
                    }
                }
            })
    }

    companion object {
        fun getWechatLoginParams(
            wechatCode: String,
            verifyCode: String?
        ): RequestBody {
            val map = HashMap<String, String?>()
            map["wechatCode"] = wechatCode
            map["deviceName"] = getSystemModel()
            map["code"] = verifyCode
            // userEmail is added only when the stored send_code_email_tag is non-empty and equals
            // this wechatCode, and bind_email is non-empty. For example, tag "abc" with wechatCode
            // "abc" includes the email, while tag "abc" with wechatCode "xyz" omits it.
            PrefTool.getString("send_code_email_tag").let { sendCodeTag ->
                PrefTool.getString("bind_email").let { bindEmail ->
                    if (sendCodeTag?.isNotEmpty() == true && sendCodeTag == wechatCode && bindEmail?.isNotEmpty() == true)//只有使用邮箱登录的情况下才传userEmail
                        map["userEmail"] = bindEmail
                }
            }

            // The map is serialized to a JSON string and sent as application/json in UTF-8.
            return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), JSONObject(map).toString())
        }

        fun loginSuccess(activity: Activity, result: CheckWechatBind) {
            // Only loginStatus 1 is treated as a completed login, and every other value goes to
            // mobile binding.
            if (result.user.loginStatus == 1) {
                Logger.i("checkWechatBind 成功")
                PrefTool.putString("token", result.user.accessToken)
                PrefTool.putString("headImage", result.user.userHead)
                PrefTool.putString("inviteCode", result.user.inviteCode)
                PrefTool.putString("userid", result.user.userId)
                PrefTool.putString("nickname", result.user.userName)
                PrefTool.putString("accountId", result.user.userMobile)
                // The bind_email saved here is the value getWechatLoginParams reads on a later
                // call.
                PrefTool.putString("bind_email", result.user.userEmail)
                val eventLogin = EventLogin()
                eventLogin.type = "WECHAT_LOGIN"
                EventBus.getDefault().post(eventLogin)
                activity.finish()
            } else {
                activity.startActivity(Intent(ActivityConstants.ACTION_APP_BIND_MOBILD))
                activity.finish()
            }
            // This runs after either branch, so a stored tag cannot be matched by a later call.
            PrefTool.removeString("send_code_email_tag")
        }
    }
}
