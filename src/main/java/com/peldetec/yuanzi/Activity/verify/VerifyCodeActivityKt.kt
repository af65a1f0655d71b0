/*
 * Sends a typed verification code to the server as JSON and reports acceptance through
 * ICheckSuccessListen.
 */
@file:JvmName("VerifyCodeActivityKt")

package com.peldetec.yuanzi.Activity.verify

import android.app.Activity

import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.api.ICommonApi
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

fun setNetckeckVerifyCode(activity: Activity, verifyCode: String, checkSuccessListent: ICheckSuccessListen) {
    val map: MutableMap<String, String> = HashMap()
    map["verCode"] = verifyCode
    // The body becomes a single-key object, e.g. {"verCode":"482913"} for the code 482913.
    val jsonObject = JSONObject(map as Map<*, *>)
    val requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
        jsonObject.toString())
    BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)
        .checkVerifyCode(requestBody)
        .compose(RxHelper.observableIO2Main(activity))
        .subscribe(object : MyObserver<Empty>(activity) {
            override fun onSuccess(result: Empty) {
                // The listener is called only from onSuccess, with the same code that was sent, so
                // callers receive the value the server accepted.
                checkSuccessListent.checkSuccess(verifyCode)
            }
        })
}
