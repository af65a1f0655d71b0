/*
 * Hosts a web page for the ad module and passes ad and image-text outcomes back into the page by
 * calling named JavaScript functions on mWebView. onCreate can route Back through web history, and
 * when the "path" extra is "finish" it closes the page after 200 ms. onPause records the current
 * page URL, which adVideoSuccessFinish later checks before posting an award request that, once it
 * succeeds, is not sent again. Results from child screens arrive in onActivityResult and are
 * dispatched by request code to the matching page notification.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.activity.OnBackPressedCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.client.ApiAdClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.web.BaseLeWebActivity
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * @description
 * web页面
 */
@Route(path = "/ad/LeWebActivity")
class LeWebActivity : BaseLeWebActivity() {

    /**
     * This is the last URL seen on pause; it is empty until the first onPause, or when there is no
     * web view.
     */
    private var mPauseUrl = ""

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * A missing "url" extra yields an empty string rather than null.
     */
    override fun getUrl(): String {
        return intent.getStringExtra("url") ?: ""
    }

    fun getPath(): String {
        return intent.getStringExtra("path") ?: ""
    }

    /**
     * Read from the launching Intent on each access; it defaults to false, which leaves Back
     * handling to the base class.
     */
    val processWebviewBack: Boolean
        get() = intent.getBooleanExtra("PROCESS_WEBVIEW_BACK", false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (processWebviewBack) {
            // The callback is enabled from the start and is registered with this activity as its
            // lifecycle owner. Back walks the web history first and calls ivBackClick only on the
            // first page. With no web view, the press is consumed and nothing happens.
            val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    val webView = mWebView ?: return
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        ivBackClick()
                    }
                }
            }
            onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        }
        // finish is posted to the main looper and runs 200 ms later; the posted action is not
        // cancelled elsewhere in this class.
        if (getPath() == "finish") {
            // 延迟关闭页面
            Handler(Looper.getMainLooper()).postDelayed({
                finish()
            }, 200)
        }
    }

    override fun onPause() {
        super.onPause()
        // Records the page that was showing when another screen covered this one, so
        // adVideoSuccessFinish can check it after that screen returns.
        mPauseUrl = mWebView?.url ?: ""
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Set only after a successful award response, so a failed request can be retried on the next
     * success notification, while a success blocks further requests from this instance.
     */
    private var isHasVideoSuccessAward = false


    /**
     * @func 通知H5观看视频成功
     */
    override fun adVideoShowSuccess() {
        // The award request is started first, but the JavaScript notification below does not wait
        // for its response.
        adVideoSuccessFinish()
        agentWeb.getWebCreator().getWebView()
        mWebView?.evaluateJavascript("javascript:adVideoShowSuccess()",
                object : com.tencent.smtt.sdk.ValueCallback<String?> {
                    override fun onReceiveValue(s: String?) {
                    }
                })
    }

    /**
     * @func 观看视频成功后，请求奖励
     */
    private fun adVideoSuccessFinish() {
        if (isHasVideoSuccessAward) { // 已经领取成功，不再重复请求
            return
        }
        // Only a paused URL containing one of the two fragments earns the award; any other page,
        // or an empty mPauseUrl, returns without a request.
        if (!mPauseUrl.contains("app.example/#/iphone")
            && !mPauseUrl.contains("award-rules.example/#/iphone")) {
            return;
        }
        // 1.创建参数
        val token = PrefTool.getString("token");
        val paramsMap: MutableMap<String, Any> = HashMap()
        paramsMap["flowType"] = 1
        paramsMap["phoneBrand"] = Build.BRAND
        paramsMap["phoneModel"] = Build.MODEL
        // JSONObject serialises the map, so flowType goes out as the number 1 and brand and model
        // as strings; HashMap gives no fixed key order.
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            JSONObject(paramsMap).toString()
        )
        // 2.请求接口
        ApiAdClient.apiService.atoshiPhoneSendAward(token, requestBody)
                .compose(
                    RxHelper.observableIO2Main(this)
                )
                .subscribe(object : MyObserver<Empty>(this) {
                    override fun onSuccess(result: Empty) {
                        isHasVideoSuccessAward = true
                    }

                    // Failures and errors are ignored here, which leaves isHasVideoSuccessAward
                    // false.
                    override fun onFailure(code: Int, errorMsg: String?) {
                    }

                    override fun onError(e: Throwable) {
                    }
                });
    }

    // 观看视频失败，跳转看图文
    override fun adVideoShowFail() {
        // Request code 10002 brings this screen's result back to onActivityResult, where RESULT_OK
        // is handled like a video success.
        ARouter.getInstance().build("/ad/LeImageTextActivity").navigation(this, 10002)
    }

    // 跳转看图文，通知H5观看成功
    fun adImageTextShowSuccess() {
        // The JavaScript result is ignored, and a null mWebView skips the call silently; the two
        // methods below behave the same way.
        mWebView?.evaluateJavascript("javascript:adImageTextShowSuccess()",
                object : com.tencent.smtt.sdk.ValueCallback<String?> {
                    override fun onReceiveValue(s: String?) {
                    }
                })
    }

    // 跳转看图文，通知H5观看失败
    fun adImageTextShowFail() {
        mWebView?.evaluateJavascript("javascript:adImageTextShowFail()",
                object : com.tencent.smtt.sdk.ValueCallback<String?> {
                    override fun onReceiveValue(s: String?) {
                    }
                })
    }

    // 通知H5看图文按钮刷新
    private fun browseGraphicCompletion() {
        mWebView?.evaluateJavascript("javascript:browseGraphicCompletion()",
                object : com.tencent.smtt.sdk.ValueCallback<String?> {
                    override fun onReceiveValue(s: String?) {
                    }
                })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.d("--->>>", "requestCode " + requestCode + " resultCode : " + resultCode + " data: " + data)
        // 10005 refreshes the page data whatever the result code is.
        if (requestCode == 10005) {
            Log.d("--->>>", "requestCode call")
            mWebView?.evaluateJavascript("javascript:refreshData('')",
                    object : com.tencent.smtt.sdk.ValueCallback<String?> {
                        override fun onReceiveValue(s: String?) {
                            Log.d("--->>>", "requestCode ret: " + s)
                        }
                    })
        } else if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            // 10001 needs RESULT_OK and a true extra; a missing Intent or extra counts as false,
            // and the button is not refreshed.
            val bool = data?.getBooleanExtra("look_image_text_activity_result", false) ?: false
            if (bool) { // 阅读成功，刷新按钮
                browseGraphicCompletion()
            }
        } else if (requestCode == 10002) {
            // With RESULT_OK this runs the full video-success path, including the award request;
            // any other result only clears the page's toast.
            if (resultCode == Activity.RESULT_OK) {
                adVideoShowSuccess()
            } else {
                mWebView?.evaluateJavascript("javascript:toastClear()",
                        object : com.tencent.smtt.sdk.ValueCallback<String?> {
                            override fun onReceiveValue(s: String?) {
                            }
                        })
            }
        }
    }


}
