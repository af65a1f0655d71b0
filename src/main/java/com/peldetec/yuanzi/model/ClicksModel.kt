/*
 * Sends one click record to the server. The given string goes into a JSON body under extAppId,
 * which is posted through ApiAppClient; the work runs on IO and results are delivered on the main
 * thread, and the response is not used.
 */
package com.peldetec.yuanzi.model

import android.content.Context

import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

class ClicksModel(private var context: Context) : IClicksModel {
    override fun recordClick(string: String) {
        // Capacity 1, because the map only ever holds the extAppId key.
        val data = HashMap<String, Any?>(1)
        data["extAppId"] = string
        val json = JSONObject(data as Map<*, *>)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json.toString())
        ApiAppClient.getApiService().clicks(requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Empty>(context) {
                // Left empty, so a successful response changes nothing on the client.
                override fun onSuccess(result: Empty) {

                }
            })
    }
}
