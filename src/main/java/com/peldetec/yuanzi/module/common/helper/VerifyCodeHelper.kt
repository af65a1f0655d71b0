/*
 * Shows a NetEase captcha challenge and, once the user passes it, requests a verification code for
 * a phone account or an email address. The property initializers and the init block build the
 * captcha before any showVerifyDialog call can use it. Each showVerifyDialog overload stores the
 * target, send type and callback in instance fields and then opens the challenge. The listener's
 * onValidate later reads those fields to call getSmsCode. Because the fields are shared, the
 * latest showVerifyDialog call decides where a code goes and who hears of success.
 */
package com.peldetec.yuanzi.module.common.helper

import android.app.Activity
import android.content.Context
import com.lorrovia.data.base.Empty
import com.netease.nis.captcha.Captcha
import com.netease.nis.captcha.CaptchaConfiguration
import com.netease.nis.captcha.CaptchaListener
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.CountDownTimerUtils
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import java.util.HashMap

/**
 * 易盾集成验证码工具类
 */
class VerifyCodeHelper(context: Context) {

    /**
     * 验证码回调
    */
    interface VerifyCallBack{
        fun sendSuccess(type: Int)
    }

    /**
     * This field is set by every showVerifyDialog overload and is read only when the send request
     * succeeds.
     */
    private var callBack: VerifyCallBack?=null
        private var userMobile = ""
        private var sendType = 0
        /**
         * Only the third showVerifyDialog overload writes this flag, so the other overloads send
         * whatever value an earlier call left.
         */
        private var isUseAtos = false
        var context: Context? = context
        var captcha: Captcha? = null // 验证核心类
        // 初始化易盾验证码配置
        private fun initNeteaseVerificaton() {
            val configuration = CaptchaConfiguration.Builder()
                    .captchaId("YOUR_NETEASE_CAPTCHA_ID") // 验证ID
                    .listener(object : CaptchaListener {
                        override fun onReady() { // 验证码初始化完毕
                        }

                        override fun onValidate(result: String, validate: String, msg: String) { // 验证成功
                            // Nothing is sent unless a target was stored and the captcha produced
                            // a non-empty validate token; otherwise the callback is never reached.
                            if (userMobile.isNotEmpty() && validate.isNotEmpty()) {
                                getSmsCode(sendType, userMobile, validate);
                            }
                        }

                        override fun onClose() { // 验证框关闭

                        }

                        override fun onError(i: Int, s: String) { // 验证错误

                        }

                        override fun onCancel() { // 取消验证
                        }

                    })
                    .languageType(CaptchaConfiguration.LangType.LANG_ZH_CN) // 语言
                    .debug(false)
                    .touchOutsideDisappear(false) // 验证弹框区域外点击是否关闭弹框
                    .build(this.context)
            captcha = Captcha.getInstance().init(configuration)
        }

        /**
         * initNeteaseVerificaton reads this.context, which the property initializer above has
         * already set because initializers and init blocks run in declaration order.
         */
        init {
            initNeteaseVerificaton();
        }

        /**
         * 显示验证框
         */
        fun showVerifyDialog(userMobile: String, callBack: VerifyCallBack) {
            this.userMobile = userMobile
            this.callBack = callBack
            sendType = if (userMobile.contains("@")) 1 else 0 // 短信 邮箱
            captcha?.validate()
        }

        /**
         * 显示验证框
         * @param userMobile 邮箱或者账户
         */
        fun showVerifyDialog(activity: Activity, userMobile: String, sendType: Int, timer: CountDownTimerUtils) {
            this.userMobile = userMobile
            this.sendType = sendType
            // Success only starts the given countdown, posted through runOnUiThread. This overload
            // takes sendType from its caller instead of inferring it from "@".
            callBack = object : VerifyCallBack {
                override fun sendSuccess(type: Int) {
                    // 发送成功后开始倒计时
                    activity.runOnUiThread { timer.start() }
                }
            }
            captcha?.validate()
        }

        /**
         * 显示验证框
         * @param userMobile 邮箱或者账户
         * @param isUseAtos 是否使用 Atos 验证码
         */
        fun showVerifyDialog(userMobile: String, isUseAtos: Boolean, callBack: VerifyCallBack) {
            this.userMobile = userMobile
            this.callBack = callBack
            this.isUseAtos = isUseAtos
            sendType = if (userMobile.contains("@")) 1 else 0 // 短信 邮箱
            captcha?.validate()
        }

        /**
         * 获取短信验证码
         *
         * @param sendType   0 短信，1 邮箱
         * @param userMobile 邮箱或者账户
         * @param validate   验证码挑战返回字符串
         */
        fun getSmsCode(sendType: Int, userMobile: String, validate: String) {
            val map: MutableMap<String, Any> = HashMap()
            map["sendType"] = sendType
            map["userMobile"] = userMobile
            map["validate"] = validate
            // oldOrNew is always sent as 0, and isAtos carries the last value stored by the third
            // overload.
            map["oldOrNew"] = 0
            map["isAtos"] = isUseAtos
            val observable = ApiCommonClient.getApiService()
                    .getNeteaseVerifyCode(map.mapToRequestBody())
                    .compose(RxHelper.observableIO2Main(context))
            // Only onSuccess is overridden, so errors and failures are left to MyObserver and the
            // callback is not invoked for them.
            observable.subscribe(object : MyObserver<Empty>(context) {
                override fun onSuccess(result: Empty) {
                    // The sendType parameter is reported, which is the value onValidate passed in
                    // from the field at validation time.
                    callBack?.sendSuccess(sendType)
                }
            })
        }

}
