package com.peldetec.yuanzi.module.ad.ui.activity

import android.os.Bundle
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.lorrovia.data.ad.AdAward
import com.just.agentweb.WebViewClient
import com.peldetec.yuanzi.module.ad.dialog.TaskDialog
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.web.BaseWebActivity

import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class AWebReward : BaseWebActivity() {
    /**
     * Throws if the intent carries no extras; a missing url key yields an empty string.
     */
    override fun getUrl(): String = intent?.extras!!.getString("url", "")

    override fun initData(savedInstanceState: Bundle?) {
        // Only this exact title starts the reward request, and a null id skips it as well.
        when (intent?.getStringExtra("title")) {
            "阅读有奖" -> {
                intent.getStringExtra("id")?.let { informationAward(it) }
            }
        }
    }

    private fun informationAward(id: String) {
        val body: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                JSONObject().put("id", id).toString())
        ApiAdClient.apiService.informationAward(body)
                .compose(RxHelper.observableIO2Main(this@AWebReward))
                .subscribe(object : MyObserver<AdAward>(this@AWebReward) {
                    // A null result passes a null amount to the dialog.
                    override fun onSuccess(result: AdAward?) {
                        TaskDialog.Builder(this@AWebReward)
                                .showDialogTask(result?.amount)
                    }

                })
    }

    override fun setWebViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // Returning true keeps the WebView from trying to open the custom-scheme link.
                return if (request?.url.toString().startsWith("jianshu://")) {
                    true
                } else {
                    super.shouldOverrideUrlLoading(view, request)
                }
            }
        }
    }

}
