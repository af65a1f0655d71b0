/*
 * Completes a login once the user has entered a verification code. It reads the pending
 * LoginInfoBean from the activity's intent, builds a JSON body through getLoginParams and posts it
 * with ICommonApi.login. A success goes to logInSuccess, which stores the session in PrefTool,
 * records the account history and restarts the main screen. Failures call IVerifyFail.onFail so
 * the caller can react. getLoginParams and logInSuccess sit in the companion and can be called
 * without an instance.
 */
package com.peldetec.yuanzi.module.common.account_security

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.widget.Toast
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.common.EventMessage
import com.lorrovia.data.common.UserInfo
import com.peldetec.yuanzi.module.common.constants.ActivityConstants
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.BaseObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.isEmpty
import com.peldetec.yuanzi.module.common.utils.HistoryUserUtils
import com.peldetec.yuanzi.module.common.utils.LRUCache
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.getSystemModel
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 登录前的验证码
 */
class LoginVerify : IVerify {
    override fun handVerificationCode(
        activity: Activity,
        userCode: String,
        verifyCode: String,
        verifyFail: IVerifyFail
    ) {
        setNetLogin(activity, verifyCode, verifyFail)
    }

    private fun setNetLogin(activity: Activity, verifyCode: String, verifyFail: IVerifyFail) {
        // If the extra is missing or of another type, nothing is sent and verifyFail is not
        // called.
        val serializableExtra = activity.intent.getSerializableExtra(LoginInfoBean.BUNDLE_LOGIN)
        if (serializableExtra is LoginInfoBean) {
            val bean = serializableExtra
            val account = bean.account
            // The request carries the encoded password, while logInSuccess later gets the plain
            // bean.password for the saved history.
            val cString: String = SecurityUtils.getCString(bean.password)
            val json = getLoginParams(account, cString, verifyCode)
            BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)
                .login(json)
                .compose(RxHelper.observableIO2Main(activity))
                .subscribe(object : BaseObserver<UserInfo>(activity) {
                    override fun onSuccess(result: UserInfo) {
                        logInSuccess(result, bean.account,bean.password, bean.isCheck, activity)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        verifyFail.onFail()
                    }

                    // Code 400 calls verifyFail; the success code passes the data on, and any other
                    // code is a failure as BaseObserver reports it.
                    override fun onNext(response: BaseResponse<UserInfo>) {
                        if (response.code == 400) {
                            verifyFail.onFail()
                            // This message only shows a toast; the return skips the disabled-user
                            // check below.
                            if ("token错误" == response.msg) {
                                Toast.makeText(activity, "token错误", Toast.LENGTH_SHORT).show()
                                return
                            }
                            //用户被禁用
                            if (response.data?.user != null && !isEmpty(response.data!!.user?.isDelete)) {
                                // A returned user with a non-empty isDelete is treated as
                                // disabled: an "appeal" event carries the server message and the
                                // screen closes.
                                EventBus.getDefault().post(EventMessage("appeal", response.msg.orEmpty()))
                                activity.finish()
                            } else {
                                Toast.makeText(activity, response.msg, Toast.LENGTH_SHORT).show()
                            }
                        } else if (response.code == DEFAULT_CODE) {
                            // The success code expects non-null data and routes it to the same
                            // onSuccess defined above.
                            onSuccess(response.data!!)
                        } else {
                            verifyFail.onFail()
                            onFailure(response.code, response.msg)
                        }
                    }
                })
        }
    }

    companion object {
        fun getLoginParams(account: String, password: String, verifyCode: String = ""): RequestBody {
            //bindAccount  最新登录账号同时传递历史登录账号，前端用"-"拼接（最新登录账号-历史登录1-历史登录账号2）
            val builder = StringBuilder(account)

            // bindAccount becomes the account plus at most nine history keys in iteration order,
            // joined by "-". For example, account a with history x, y gives a-x-y. Because i is
            // incremented before the check, the tenth key trips the break.
            val cache: LRUCache<String, String>? = HistoryUserUtils.readHistoryUser2()
            if (cache != null) {
                var i = 0
                for ((key) in cache) {
                    i++
                    if (i > 9) {
                        break
                    }
                    builder.append("-").append(key)
                }
            }
            val map = HashMap<String, Any>()
            map["user_mobile"] = account
            map["bindAccount"] = builder
            map["user_password"] = password
            map["deviceName"] = getSystemModel()
            map["loginCode"] = verifyCode
            // 发送验证码的邮箱账号就是当前账号时，带上绑定邮箱 userEmail
            val send_code_email_tag = PrefTool.getString("send_code_email_tag")
            val bindEmail = PrefTool.getString("bind_email")
            // userEmail is sent only when the saved send-code tag equals this account and a bound
            // email is stored.
            if (!send_code_email_tag.isNullOrEmpty() && send_code_email_tag == account && !bindEmail.isNullOrEmpty()) {
                map["userEmail"] = bindEmail
            }
            return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), JSONObject(map).toString())
        }

        fun logInSuccess(
            result: UserInfo,
            account: String,
            password: String = "",
            isCheck: Boolean,
            activity: Activity
        ) {
            // Stores the session fields from the response; the bind_email saved here is what
            // getLoginParams reads on the next login.
            PrefTool.putString("token", result.user?.token)
            PrefTool.putString("headImage", result.user?.userHead)
            PrefTool.putString("inviteCode", result.user?.inviteCode)
            PrefTool.putString("userid", result.user?.userId)
            PrefTool.putString("accountId", result.user?.userMobile)
            PrefTool.putString("nickname", result.user?.userName)
            PrefTool.putString("bind_email", result.user?.userEmail)
            // Password history is saved only when a password was given; the default empty value
            // skips it.
            if(!TextUtils.isEmpty(password)) {
                HistoryUserUtils.saveUserPassword(account, password, isCheck, activity)
            }
            EventBus.getDefault().post("ACCOUNT_LOGIN_SUCCESS")
            val intent = Intent(ActivityConstants.ACTION_APP_MAIN)
            // NEW_TASK with CLEAR_TASK removes the existing task's activities, so going back from
            // the main screen does not return to the login screens.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            activity.startActivity(intent)
        }
    }
}
