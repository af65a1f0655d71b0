/*
 * Shows a page in a WebView whose URL comes from the "url" extra, with LifeJsInterface attached as
 * "Android" and LifeWebViewClient and LifeChromeClient set. Back presses step through the page
 * history before leaving. An optional "titleRight" extra shows a right-side title that calls the
 * page's tutorialVideoShare function. The bridge can close this screen with a result through
 * notifyBindSuccess, and onActivityResult passes its results to LifeWebViewCamera.
 */
package com.sydator.life.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.sydator.life.R
import com.sydator.life.utils.LifeConstants
import com.sydator.life.utils.LifeViewUtils
import com.sydator.wangzhuan.common.base.LifeBaseActivity
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import org.json.JSONObject

/**
 * 类说明：展示网页
 *
 */
open class LifeWebViewActivity : LifeBaseActivity() {

    private lateinit var mWebView: WebView
    private lateinit var consRight: ConstraintLayout
    private lateinit var tvRight: TextView
    private lateinit var ivBackForWebView: ImageView
    private lateinit var icCloseForWebView: ImageView

    private var jsInterface: LifeJsInterface? = null

    /**
     * Receives every activity result through onActivityResult below.
     */
    var mLifeWebCamera = LifeWebViewCamera()

    override fun getLayoutRes(): Int {
        return R.layout.module_life_abc_activity_webview
    }

    override fun initTitle(): String? {
        return ""
    }

    override fun initData() {

    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        // These lateinit views are assigned before the URL check, so onBackPressed and onDestroy
        // can still use mWebView when the URL is empty.
        mWebView = findViewById(R.id.mWebView)
        consRight = findViewById(R.id.cons_right)
        tvRight = findViewById(R.id.tv_right)
        ivBackForWebView = findViewById(R.id.iv_back_for_web_view)
        icCloseForWebView = findViewById(R.id.ic_close_for_web_view)
        setTitleRight()
        WebView.setWebContentsDebuggingEnabled(true)
        val url = intent.getStringExtra("url")
        // An empty or missing URL shows a toast and returns early, so the bridge, the clients and
        // the insets are never set up and jsInterface stays null.
        if (TextUtils.isEmpty(url)) {
            toast(getString(com.sydator.wangzhuan.common.R.string.module_life_abc_url_empty))
            return
        }
        KLog.d("", "----webView加载链接------$url")
        // The settings and the bridge are applied before loadUrl, so the first page can already
        // see the "Android" object.
        initWebViewSettings()
        mWebView.webViewClient = LifeWebViewClient(this)
        setChromeClient()
        mWebView.loadUrl(url)
        LifeViewUtils.handleSystemBarInsets(this, findViewById<View>(R.id.rl_container))
    }

    //设置标题
    private fun setTitleRight() {
        val titleRight = intent.getStringExtra("titleRight")
        KLog.d("", "----titleRight====$titleRight")
        // The right title is shown only for a non-empty extra; otherwise the views keep their
        // layout visibility.
        if (!TextUtils.isEmpty(titleRight)) {
            consRight.visibility = View.VISIBLE
            tvRight.visibility = View.VISIBLE
            tvRight.text = titleRight
            tvRight.setOnClickListener { clickRightTitle() }
        }
    }

    override fun initListen() {
        ivBackForWebView.setOnClickListener {
            onBackPressed()
        }
        icCloseForWebView.setOnClickListener {
            finish()
        }
    }


    private fun setChromeClient() {
        mWebView.webChromeClient =
            LifeChromeClient(this)
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        // One bridge per activity is kept in jsInterface so that onDestroy can clear its activity
        // reference.
        val webSettings: WebSettings = mWebView.settings
        jsInterface =
            LifeJsInterface(this)
        mWebView.addJavascriptInterface(jsInterface, "Android")
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true //允许JS开启新窗口
        webSettings.allowFileAccess = true
        // 设置此属性，可任意比例缩放。
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS)
        // 设置出现缩放工具
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.useWideViewPort = true
        //支持多窗口
        webSettings.setSupportMultipleWindows(true)
        //设置缓存
        webSettings.setAppCacheEnabled(true) //开启 Application Caches
        webSettings.domStorageEnabled = true //开启Dom storage API 功能
        //启用地理定位
        webSettings.setGeolocationEnabled(true)
        webSettings.setAppCacheMaxSize(java.lang.Long.MAX_VALUE) // 设置 Application Caches 缓存大小
        //支持插件
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND)
        // 不使用缓存
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE

    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // With history the key is consumed; without it, finish() is called and the event still
        // goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebView.canGoBack()) {
                mWebView.goBack()
                return true
            } else {
                finish()
            }
        }
        return super.onKeyDown(keyCode, event)
    }


    /**
     * 通知成功，关闭页面
     */
    fun notifyBindSuccess() {
        // Reached from the page through LifeJsInterface.notifyBindSuccess; the launching intent
        // itself is returned as the result data.
        setResult(LifeConstants.CODE_RESULT_LIFE_WEB_VIEW, intent)
        finish()
    }

    private fun clickRightTitle() {
        val titleRight = intent.getStringExtra("titleRight")
        // 标题作为JS字符串字面量传入，避免引号等字符破坏脚本
        val callJs = "javascript:tutorialVideoShare(${JSONObject.quote(titleRight)})"
        mWebView.evaluateJavascript(
            callJs
        ) { KLog.d("", "点击标题右边按钮------$titleRight") }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is stopped and destroyed, and then the bridge's activity reference is
        // cleared.
        mWebView.stopLoading()
        mWebView.destroy()
        jsInterface?.onDestroy()
        jsInterface = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded whatever their requestCode; commonCamera decides which ones it
        // handles.
        mLifeWebCamera.commonCamera(this, requestCode, resultCode, data)
    }


}
