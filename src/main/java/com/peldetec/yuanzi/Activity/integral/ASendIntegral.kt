/*
 * Handles sending points to another user, with the recipient taken from a scanned code passed in
 * the launching Intent. That code is split into a list that supplies the display name and avatar
 * and, at index 0, the qrCode value for the request. Tapping confirm first runs a
 * payment-environment check through an ARouter service. Its callback stores the trade password and
 * any fingerprint parameters. It then either posts the transfer directly or first collects an SMS
 * code, using request code 999 and returning through onActivityResult. A successful response shows
 * a toast and closes the screen.
 */
package com.peldetec.yuanzi.Activity.integral

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.util.ArrayMap
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.inter.R
import com.lorrovia.inter.databinding.ActivityAsendIntegralBinding
import com.bumptech.glide.Glide
import com.peldetec.yuanzi.module.common.arout.IModulePayCheck
import com.peldetec.yuanzi.module.common.arout.IPayResult
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.constants.Constants
import com.peldetec.yuanzi.module.common.ext.toast
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.afterTextChanged
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.common.utils.toDividedString
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

class ASendIntegral : BaseActivity2() {
    private lateinit var asendIntegralBinding: ActivityAsendIntegralBinding
    /**
     * Fields of the split scan code: index 0 goes into every request as qrCode, indexes 1 and 2
     * form the name label, and index 3 is the avatar URL.
     */
    private lateinit var data: List<String>
    /**
     * Filled by onSuccessWithParams and emptied by getIntegral once it has been used, so a later
     * submission does not send the same signature again.
     */
    private var fingerPrintParams = ArrayMap<String, Any>()
    private var mVerifyCode = ""
    private var passWord = ""
    override fun getLayoutId(): Int {
        return R.layout.activity_asend_integral
    }

    override fun initTitle(): String {
        return "发积分"
    }

    override fun initData(savedInstanceState: Bundle?) {
        val code = intent.getStringExtra("code")
        // With no "code" extra, the list is empty.
        data = code?.split(Constants.INTEGRAL_CODE_SPLIT)?.toList() ?: emptyList()
    }

    override fun getContentView(): View {
        asendIntegralBinding = ActivityAsendIntegralBinding.inflate(layoutInflater)
        return asendIntegralBinding.root
    }

    override fun initView() {
        // Waits 1000 ms, then makes the amount field focusable, focuses it and opens the soft
        // keyboard.
        asendIntegralBinding.etSendLines.postDelayed(Runnable {
            asendIntegralBinding.etSendLines.isFocusable = true
            asendIntegralBinding.etSendLines.isFocusableInTouchMode = true
            asendIntegralBinding.etSendLines.requestFocus()
            val manager =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            manager.showSoftInput(asendIntegralBinding.etSendLines, 0)
        }, 1000)
        // Switches the confirm button's clickability and tint depending on whether the amount text
        // is empty.
        asendIntegralBinding.etSendLines.afterTextChanged {
            if (it == "") {
                asendIntegralBinding.tvSendConfirm.isClickable = false
                asendIntegralBinding.tvSendConfirm.background.setTint(Color.parseColor("#503F79F7"))
            }else{
                asendIntegralBinding.tvSendConfirm.isClickable = true
                asendIntegralBinding.tvSendConfirm.background.setTint(Color.parseColor("#3F79F7"))
            }
        }
        asendIntegralBinding.tvSendConfirm.setOnClickListener {
            if (asendIntegralBinding.etSendLines.text.toString() !in arrayOf("", ".") && asendIntegralBinding.etSendLines.text.toString().toDouble() != 0.00){
                checkReal()
            }else{
                "请输入金额".toast(this)
            }

        }
        asendIntegralBinding.tvSendName.text = "${data[1]}(${data[2]})"
        Glide.with(this).load(data[3]).into(asendIntegralBinding.ivSendHead)

    }

    private fun checkReal() {
        //隐藏键盘
        val manager =
            this.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(
            asendIntegralBinding.etSendLines.windowToken,
            0
        )

        // The password and verify code in this map are whatever the fields hold when it is built.
        // The fragment manager is passed alongside the payment data for the check module's use.
        val map = ArrayMap<String, Any>()
        map["traderPassword"] = SecurityUtils.getCString(passWord)
        map["verCode"] = mVerifyCode
        map["amount"] = asendIntegralBinding.etSendLines.text.toString()
        map["qrCode"] = data[0]
        map["supportFragmentManager"] = supportFragmentManager
        ARouter.getInstance().navigation(IModulePayCheck::class.java)
            .checkPayEnvironmentAddFingerPrint(this, object : IPayResult {

            // If a verification code is needed, the SMS screen is opened for result 999. Otherwise
            // the transfer is posted at once.
            override fun onSuccess(tradePassWord: String, isVerifyCode: Boolean) {
                passWord = tradePassWord
                if (isVerifyCode) {
                    ARouter.getInstance().build("/app/TradeSmsActivity")
                        .navigation(this@ASendIntegral, 999)
                } else {
                    getIntegral()
                }
            }

            // Same branching as onSuccess, but it also keeps the fingerprint parameters so
            // getIntegral sends a signed request.
            override fun onSuccessWithParams(
                tradePassWord: String,
                isVerifyCode: Boolean,
                params: ArrayMap<String, Any>
            ) {
                passWord = tradePassWord
                fingerPrintParams = params
                if (isVerifyCode) {
                    ARouter.getInstance().build("/app/TradeSmsActivity")
                        .navigation(this@ASendIntegral, 999)
                } else {
                    getIntegral()
                }
            }
        }, null, map)
    }

    private fun getIntegral() {
        if (asendIntegralBinding.etSendLines.text.toString() != "." && asendIntegralBinding.etSendLines.text.toString().toDouble() != 0.00){
            val map = ArrayMap<String, Any?>()
            map["traderPassword"] = SecurityUtils.getCString(passWord)
            map["amount"] =
                toDividedString(asendIntegralBinding.etSendLines.text.toString().toDouble(), 3)
            try {
                // When fingerprint data is present, the request carries verifyType 1 and the
                // signature fields. The amount is replaced by the value parsed from dataToSign, if
                // that value is non-empty. An exception here is only logged, and the request goes
                // ahead with whatever fields were already set.
                if (!fingerPrintParams.isNullOrEmpty()) {
                    map["verifyType"] = 1
                    map["signature"] = fingerPrintParams["signature"]
                    map["challenge"] = fingerPrintParams["challenge"]
                    map["dataToSign"] = fingerPrintParams["dataToSign"]
                    val dataToSign = map["dataToSign"] as? String
                    getParamSafe(dataToSign ?: "", "amount")?.takeIf { it.isNotEmpty() }
                        ?.let { map["amount"] = it.toDouble() }
                    fingerPrintParams.clear()
                }
            } catch (e: Exception) {
                Log.d("--->>>", "exception : ${e.message}")
            }
            map["verCode"] = mVerifyCode
            map["qrCode"] = data[0]
            ApiAppClient.apiService.getIntegral(map.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(this))
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty) {
                        // On success the screen closes. Failures are left to MyObserver.
                        toast("转赠成功")
                        finish()
                    }
                })
        }else{
            "请输入金额".toast(this)
        }

    }

    /**
     * Returns the value of the first "key=" pair in an &-separated string. For "a=1&amount=12.5",
     * "amount" gives "12.5". For "amount=", it gives "", which the caller then skips. For
     * "amount=1=2", only "1" is returned. It returns null for an empty string, a missing key or a
     * parse error.
     */
    private fun getParamSafe(dataString: String, key: String): String? {
        return try {
            if (dataString.isEmpty()) return null

            val targetParam = dataString
                .split('&')
                .firstOrNull { it.startsWith("$key=") }

            targetParam
                ?.split("=")
                .takeIf { it?.size ?: 0 > 1 }
                ?.get(1)
        } catch (e: Exception) {
            Log.e("ASendIntegral", "解析失败: $e")
            null
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
            // Only result 999 with RESULT_OK stores the returned code and submits. A cancelled SMS
            // screen sends nothing.
            if (requestCode == 999 && resultCode == RESULT_OK) {
                mVerifyCode = data?.getStringExtra("code") ?: ""
                getIntegral()
        }
    }
}
