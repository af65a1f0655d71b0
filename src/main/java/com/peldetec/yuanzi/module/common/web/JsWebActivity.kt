/*
 * Shows a web page in an AgentWeb-managed WebView placed inside the layout's web container, using
 * a URL that each subclass supplies. initData stores getUrl() in the url field, and initView
 * builds the AgentWeb instance and loads whatever that field holds, so initView relies on initData
 * having run first. The subclass's interface object is exposed to page scripts, and the activity
 * pushes data back into the page by loading javascript: URLs. Key events and pause, resume and
 * destroy are passed to AgentWeb before the default handling.
 */
package com.peldetec.yuanzi.module.common.web

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.appbar.AppBarLayout
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.peldetec.yuanzi.module.common.R
import com.peldetec.yuanzi.module.common.base.BaseActivity2
import com.peldetec.yuanzi.module.common.databinding.ActivityBaseWebBinding
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ViewUtils

abstract class JsWebActivity : BaseActivity2() {

    protected abstract fun getUrl(): String
    /**
     * Called once for each of the two registrations, "Android" and "android", so each name may get
     * a separate object.
     */
    abstract fun setJsInterface(): Any
    protected lateinit var webBinding: ActivityBaseWebBinding
    /**
     * Set only in initView; the refresh methods, key handling and lifecycle callbacks throw
     * UninitializedPropertyAccessException if they run before it.
     */
    private lateinit var mAgentWeb: AgentWeb
    private var url: String? = null
    override fun getLayoutId(): Int {
        return R.layout.activity_base_web
    }

    override fun initData(savedInstanceState: Bundle?) {
        url = getUrl()
    }

    protected fun refreshLocationData() {
        // The loaded page must define a global binding object with this function, or the script
        // fails inside the page.
        mAgentWeb.webCreator.webView.loadUrl("javascript:binding.refreshLocationData()")
    }

    protected fun refreshAddress(addressInfoJson: String) {
        // The argument is pasted unquoted into the script, so it must be a valid JavaScript
        // expression such as a JSON object literal.
        mAgentWeb.webCreator.webView.loadUrl("javascript:binding.refreshData($addressInfoJson)")
    }

    override fun getContentView(): View {
        webBinding = ActivityBaseWebBinding.inflate(layoutInflater)
        return webBinding.root
    }

    override fun initView() {
        // Both -1 values are MATCH_PARENT, and ScrollingViewBehavior lays the web view out below
        // the AppBarLayout in the CoordinatorLayout.
        val layoutParams = CoordinatorLayout.LayoutParams(-1, -1)
        layoutParams.behavior = AppBarLayout.ScrollingViewBehavior()
        val chromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                updateTitle(title)
            }
        }
        mAgentWeb = AgentWeb.with(this)
            .setAgentWebParent(webBinding.web, 0, layoutParams)
            .useDefaultIndicator()
            .setWebView(LollipopFixedWebView(this))
            .setAgentWebWebSettings(WebSetting(this))
            .setWebChromeClient(chromeClient)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .addJavascriptInterface("Android", setJsInterface())
            .addJavascriptInterface("android", setJsInterface())
            .createAgentWeb()
            .ready()
            .go(url)


        // 设置头部
        binding.ivBack.setOnClickListener {
            // The back arrow first steps back through the page history, and ivBackClick runs only
            // when AgentWeb reports there is nothing to go back to.
            if (!mAgentWeb.back()) {
                ivBackClick()
            }
        }

        val rightBtnText: String = ""
        if (rightBtnText.isNotEmpty()) {
            binding.tvRight.text = rightBtnText
            binding.tvRight.visibility = View.VISIBLE
            binding.tvRight.setOnClickListener {

            }
        }
        ViewUtils.handleSystemBarInsets(this, webBinding.web)
    }

    override fun initTitle(): String = ""

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // AgentWeb gets the first chance at a key, such as Back for page history, and the
        // activity's own handling runs only if AgentWeb declines it.
        return if (mAgentWeb.handleKeyEvent(keyCode, event)) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        // The web cache is cleared on every resume, before the WebView itself resumes.
        toCleanWebCache()
        mAgentWeb.webLifeCycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    private fun toCleanWebCache() {
        mAgentWeb.clearWebCache()
    }

    /**
     * 获取行政区代码
     */
    @JavascriptInterface
    fun getLocatinonAdCode(): String {
        // JavascriptInterface methods are called on a WebView background thread, not the main
        // thread.
        return PrefTool.getString("locationAdCode")
    }

    /**
     * 获取经纬度
     */
    @JavascriptInterface
    fun getCoordinate(): String {
        return PrefTool.getString("latitude_longitude")
    }
}
