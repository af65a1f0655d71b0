/*
 * Hosts a WebView whose address comes from the fragment's url argument. initView configures the
 * settings and the JavaScript bridge, attaches LifeWebViewClient and LifeChromeClient for the
 * activity, loads the URL, then wires the back control. onBack steps back through history or
 * finishes the activity. onDestroy stops and destroys the view and releases the bridge.
 */
package com.sydator.life.webview

import android.app.Activity
import android.text.TextUtils
import android.view.View
import com.sydator.life.R
import com.sydator.wangzhuan.common.base.LifeBaseFragment
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView

open class LifeWebViewFragment : LifeBaseFragment() {


    private var mWebView: WebView? = null
    private var jsInterface: LifeJsInterface? = null

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_fragment_webview
    }

    override fun initData() {

    }

    override fun initView() {
        mWebView = mView?.findViewById(R.id.mWebView)
        val url = arguments?.getString("url")
        // A missing or empty url argument shows a toast and returns before any settings, clients
        // or back listener are set up.
        if (TextUtils.isEmpty(url)) {
            toast(getString(com.sydator.wangzhuan.common.R.string.module_life_abc_url_empty))
            return
        }
        KLog.d("", "加载链接===$url")
        // Settings and the bridge are applied before the first loadUrl, so the first page already
        // runs with them.
        initWebViewSettings()
        mWebView?.webViewClient = LifeWebViewClient(activity as Activity?)
        setChromeClient()
        mWebView?.loadUrl(url!!)
        initListen()
    }

    override fun initListen() {
        val mBack = mView?.findViewById<View>(R.id.tv_life_back_web_fragment)
        mBack?.setOnClickListener { onBack() }
    }

    private fun setChromeClient(): Unit {
        mWebView?.setWebChromeClient(LifeChromeClient(activity as Activity?))
    }

    private fun initWebViewSettings() {
        val settings = mWebView?.settings
        jsInterface = LifeJsInterface(activity as Activity?)
        // Page scripts reach jsInterface under the name Android.
        mWebView?.addJavascriptInterface(jsInterface, "Android")
        settings?.javaScriptEnabled = true
        settings?.javaScriptCanOpenWindowsAutomatically = true
        settings?.allowFileAccess = true
        settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
        settings?.setSupportZoom(true)
        settings?.builtInZoomControls = true
        settings?.useWideViewPort = true
        settings?.setSupportMultipleWindows(true)
        settings?.setAppCacheEnabled(true)
        settings?.domStorageEnabled = true
        settings?.setGeolocationEnabled(true)
        settings?.setAppCacheMaxSize(java.lang.Long.MAX_VALUE)
        settings?.pluginState = WebSettings.PluginState.ON_DEMAND
        // Pages are fetched from the network instead of the HTTP cache.
        settings?.cacheMode = WebSettings.LOAD_NO_CACHE
    }

    fun onBack() {
        // Looks the view up through the activity instead of using mWebView. If the activity has no
        // such view, it simply finishes.
        val mWebView = activity?.findViewById<WebView>(R.id.mWebView)
        if (mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            activity?.let {
                it.finish()
            }

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebView?.let {
            it.stopLoading()
            it.destroy()
        }
        // The bridge is released after the view is destroyed, and the reference is cleared so a
        // repeated call does nothing more to it.
        jsInterface?.onDestroy()
        jsInterface = null
    }
}
