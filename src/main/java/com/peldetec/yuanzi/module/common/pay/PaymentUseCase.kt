/*
 * Runs a payment in three steps: the verify strategy builds verification fields, those fields are
 * merged over the caller's parameters, and the business type decides what happens next. Transfers
 * post the merged map to transferAccount. Both red packet types instead check the trade password
 * through checkTradePsd and report that result. The network work runs through Rx subscriptions, so
 * pay returns before any outcome is known, and the outcome arrives later only through
 * paymentCallback.
 */
package com.peldetec.yuanzi.module.common.pay

import androidx.fragment.app.Fragment
import com.lorrovia.data.app.TradePsdCheck
import com.lorrovia.data.base.Empty
import com.sydator.wangzhuan.common.expand.toast
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody

/**
 * With a null paymentCallback, outcomes reach only MyObserver's own handlers through the super
 * calls.
 */
class PaymentUseCase(
    private val businessStrategy: BusinessStrategy?,
    private val verifyStrategy: VerifyStrategy,
    private val businessType: BusinessType,
    private val paymentCallback: PaymentCallback? = null
) {
    suspend fun pay(fragment: Fragment, rawParams: Map<String, Any>) {
        // Runs first and may suspend; an exception thrown here leaves pay before any request is
        // sent.
        val verifyPayload = verifyStrategy.prepareVerifyPayload(fragment)
        // Copying leaves rawParams unmodified, and putAll lets verification keys win on
        // collisions. For example, a raw "verifyType" of "x" becomes "0" under
        // PasswordVerifyStrategy.
        var request = HashMap<String, Any>(rawParams)
        request.putAll(verifyPayload)

        when (businessType) {
            // Sends the merged map, including whichever verification fields were added, as the
            // transferAccount body.
            BusinessType.TRANSFER -> {
                // 转账业务逻辑
                if (verifyStrategy is FingerprintVerifyStrategy) {
                    // 指纹验证逻辑
                    ApiAppClient.getApiService()
                        .transferAccount(request.mapToRequestBody())
                        .compose(RxHelper.observableIO2Main(fragment.requireContext()))
                        .subscribe(object : MyObserver<Empty>(fragment.requireContext()) {
                            // Success is reported whatever the result holds, including null.
                            override fun onSuccess(result: Empty?) {
                                paymentCallback?.onPaymentSuccess()
                            }

                            // Thrown errors report a fixed message rather than the text of e,
                            // after MyObserver's own handling runs.
                            override fun onError(e: Throwable) {
                                super.onError(e)
                                paymentCallback?.onPaymentError("调用失败")
                            }

                            // A failure forwards errorMsg, or an empty string when errorMsg is
                            // null.
                            override fun onFailure(code: Int, errorMsg: String?) {
                                super.onFailure(code, errorMsg)
                                paymentCallback?.onPaymentError(errorMsg ?: "")
                            }
                        })
                } else {
                    // 密码验证逻辑
                    ApiAppClient.getApiService()
                        .transferAccount(request.mapToRequestBody())
                        .compose(RxHelper.observableIO2Main(fragment.requireContext()))
                        .subscribe(object : MyObserver<Empty>(fragment.requireContext()) {
                            override fun onSuccess(result: Empty?) {
                                paymentCallback?.onPaymentSuccess()
                            }

                            override fun onError(e: Throwable) {
                                super.onError(e)
                                paymentCallback?.onPaymentError("调用失败")
                            }

                            override fun onFailure(code: Int, errorMsg: String?) {
                                super.onFailure(code, errorMsg)
                                paymentCallback?.onPaymentError(errorMsg ?: "")
                            }
                        })
                }
            }
            // Only checks the trade password; on a match, success is reported and no further
            // request is made here. A fingerprint payload carries no traderPassword, so it reaches
            // the empty branch unless rawParams supplies one.
            BusinessType.RED_PACKET -> {
                // 红包业务逻辑
                // 检查支付密码是否有效
                val traderPassword = request["traderPassword"] as? String
                // A missing or non-String value becomes null through as? and takes the else
                // branch, just as an empty string does.
                if (!traderPassword.isNullOrEmpty()) {
                    // 调用验证接口
                    verifyTradePassword(traderPassword, fragment) { isVerified ->
                        if (isVerified) {
                            paymentCallback?.onPaymentSuccess()
                        } else {
                            // Reached for a wrong password and also for any error, failure or null
                            // result, since verifyTradePassword maps all of these to false.
                            paymentCallback?.onPaymentError("支付密码错误")
                        }
                    }
                } else {
                    // The toast and the callback both receive the same message.
                    toast("支付密码不能为空")
                    paymentCallback?.onPaymentError("支付密码不能为空")
                }
            }

            // Same password check and reporting as RED_PACKET.
            BusinessType.INTEGRAL_RED_PACKET -> {
                val traderPassword = request["traderPassword"] as? String
                if (!traderPassword.isNullOrEmpty()) {
                    verifyTradePassword(traderPassword, fragment) { isVerified ->
                        if (isVerified) {
                            paymentCallback?.onPaymentSuccess()
                        } else {
                            paymentCallback?.onPaymentError("支付密码错误")
                        }
                    }
                } else {
                    toast("支付密码不能为空")
                    paymentCallback?.onPaymentError("支付密码不能为空")
                }
            }
        }
    }

    /**
     * Posts traderPassword as a JSON body to checkTradePsd along with the stored token. It calls
     * callback with true only when a non-null result has isRight set, and with false otherwise.
     */
    private fun verifyTradePassword(password: String, fragment: Fragment, callback: (Boolean) -> Unit) {
        // 通过接口验证交易密码
        val jsonParams = HashMap<String, Any>()

        jsonParams["traderPassword"] = password
        // Building the body with org.json escapes the password value inside the JSON text.
        val jsonObject = org.json.JSONObject(jsonParams)
        val body = okhttp3.RequestBody.create(
            okhttp3.MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString()
        )

        // The token is read from PrefTool under the key "token" each time this call is made.
        ApiAppClient.getApiService().checkTradePsd(
            PrefTool.getString("token"),
            body
        )
            .compose(RxHelper.observableIO2Main(fragment.requireContext()))
            .subscribe(object : MyObserver<TradePsdCheck>(fragment.requireContext()) {
                override fun onSuccess(result: TradePsdCheck?) {
                    // A null result counts as not verified.
                    callback(result?.isRight ?: false)
                }


                // Errors and failures collapse to false, so the caller cannot tell them apart from
                // a wrong password.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    callback(false)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    callback(false)
                }
            })
    }
}
