/*
 * Checks the user's current trade password with the server before moving on to the
 * verification-code step. The base class calls passwordComplete with the entered PIN. checkPsd
 * encodes it with SecurityUtils.getCString and posts it as JSON to checkTradePsd with the stored
 * token. The response then either opens VerifyCodeActivity or resets the PIN input with a red
 * hint.
 */
package com.peldetec.yuanzi.Activity.verify

import com.lorrovia.data.app.TradePsdCheck
import com.lorrovia.data.base.BaseResponse
import com.lorrovia.resource.R
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class  VerifyOldTradePwdActivity : VerifyOldPwdActivity() {

    override fun passwordComplete(password:String){
        checkPsd(password)
    }
    private fun checkPsd(oldPassword:String) {
        val map: MutableMap<String, String> = HashMap()
        // Only the encoded form goes into the request body; the raw oldPassword is kept so it can
        // be handed to VerifyCodeActivity on success.
        map["traderPassword"] = SecurityUtils.getCString(oldPassword)
        val jsonObject = JSONObject(map)
        val j: String = jsonObject.toString()
        val body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), j)
        ApiAppClient.apiService.checkTradePsd(PrefTool.getString("token"), body)
            .compose(RxHelper.observableIO2Main(this))
            .subscribe(object : MyObserver<TradePsdCheck>(this) {
                override fun onSuccess(result: TradePsdCheck) {

                }

                // The result is handled in onNext without calling super, so MyObserver's own
                // onNext handling does not run and onSuccess stays empty. Only code 100 combined
                // with data.isRight counts as a match.
                override fun onNext(result: BaseResponse<TradePsdCheck>) {
                    if (result.code == 100) {
                        if (result.data.isRight) {
                            VerifyCodeActivity.startAction(
                                this@VerifyOldTradePwdActivity, PrefTool.getString("accountId"),
                                cardId, passwordFrom, oldPassword
                            )
                            // Finishing takes this screen off the back stack once the code step
                            // has been started.
                            finish()
                        } else {
                            clear()
                            pinLockView.resetPinLockView()
                            tvHint.setTextColor(resources.getColor(R.color.color_FA1905))
                            tvHint.text = "密码输入错误"
                        }
                    } else {
                        // Any response code other than 100 gets the same reset as a wrong
                        // password: the input is cleared, the pin view is reset and the red hint
                        // is shown.
                        clear()
                        pinLockView.resetPinLockView()
                        tvHint.setTextColor(resources.getColor(R.color.color_FA1905))
                        tvHint.text = "密码输入错误"
                    }
                }
            })
    }
}
