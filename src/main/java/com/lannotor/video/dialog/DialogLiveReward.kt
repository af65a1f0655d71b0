/*
 * Bottom dialog holding a WebView that loads a draw page, one of two addresses chosen by whether
 * LiveConfig reports the online environment. initView applies the WebView settings, including a
 * JsInterface for page scripts, before loading, so the page starts with them in place.
 */
package com.lannotor.video.dialog

import android.app.Activity
import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.lannotor.video.R
import com.lannotor.video.common.init.LiveConfig
import com.lannotor.video.util.JsInterface

class DialogLiveReward : BaseBottomDialog() {
    /**
     * Keeps a reference in the dialog to the interface object registered with the WebView.
     */
    private var jsInterface: JsInterface? = null

    override fun getLayoutRes(): Int {
        return R.layout.dialog_live_reward
    }

    override fun getHeightScale(): Float {
        // Returned to BaseBottomDialog as this dialog's height scale.
        return 0.8f
    }

    override fun initView(activity: Activity) {
        super.initView(activity)
        // 初始化WebView配置
        initWebViewSettings(activity)
        // 加载URL
        mView.findViewById<WebView>(R.id.mWebView).loadUrl(getUrl())
    }

    private fun initWebViewSettings(activity: Activity) {
        with(mView.findViewById<WebView>(R.id.mWebView)) {
            // 设置Web视图的设置
            val webSettings: WebSettings = settings

            // 设置JsInterface
            jsInterface = JsInterface(activity)
            // Page scripts reach the JsInterface object under the global name Android.
            addJavascriptInterface(jsInterface, "Android")

            // 存储和缓存设置
            webSettings.apply {
                databaseEnabled = true
                // Geolocation data goes into the app-private directory named database.
                val dir: String = com.lannotor.video.expand.getContext().getDir("database", Context.MODE_PRIVATE).path
                setGeolocationEnabled(true)
                setGeolocationDatabasePath(dir)

                // JavaScript设置
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true

                // 文件访问设置
                allowFileAccess = false

                // 布局设置
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
                setSupportZoom(false)
                builtInZoomControls = false
                builtInZoomControls = true
                useWideViewPort = true
                setSupportMultipleWindows(true)

                // 缓存设置
                setAppCacheEnabled(true)
                domStorageEnabled = true
                setGeolocationEnabled(true)
                setAppCacheMaxSize(Long.MAX_VALUE)

                // 插件状态设置
                pluginState = WebSettings.PluginState.ON_DEMAND

                // 不使用缓存
                setCacheMode(WebSettings.LOAD_NO_CACHE)
            }
        }
    }

    // 获取URL地址
    fun getUrl(): String {
        // Only the LiveConfig isOnLine flag picks the address: the first one when online, the test
        // host otherwise.
        return if (LiveConfig.getInstance().isOnLine()) {
            "https://h5.starlight.example/#/liveDraw"
        } else {
            "http://app.starlight-test.example/#/liveDraw"
        }
    }
}
