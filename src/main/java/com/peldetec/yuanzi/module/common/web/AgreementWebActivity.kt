/*
 * Shows a single web page, such as an agreement, inside an AgentWeb view with a back arrow and a
 * title bar. onCreate reads the url and title extras first, then binds the views, then builds the
 * web view, because initView and initWebView both read the values that initParams fills in. A
 * title passed in takes priority; with none, the page's own title is shown. The back arrow and the
 * back key step back through web history before leaving, and pause, resume and destroy are
 * forwarded to AgentWeb.
 */
package com.peldetec.yuanzi.module.common.web

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.LollipopFixedWebView
import com.just.agentweb.WebChromeClient
import com.just.agentweb.WebViewClient
import com.peldetec.yuanzi.module.common.R

class AgreementWebActivity : AppCompatActivity() {


    /**
     * Stays null when no url is passed, so every later use goes through safe calls.
     */
    private var mAgentWeb: AgentWeb? = null
    private lateinit var mRootLayout: LinearLayout
    private lateinit var mIvBack: ImageView
    private lateinit var mTvTitle: TextView

    private var mUrl: String = ""

    private var mTitle: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agreement_web)
        initParams()
        initView()
        initWebView()
        initListener()
    }

    private fun initParams() {
        // A missing intent or missing extras both fall back to the empty string.
        mUrl = intent?.extras?.getString("url", "") ?: ""
        mTitle = intent?.extras?.getString("title", "") ?: ""
    }

    private fun initView() {
        mRootLayout = findViewById<LinearLayout>(R.id.ll_root_layout)
        mIvBack = findViewById<ImageView>(R.id.iv_back)
        mTvTitle = findViewById<TextView>(R.id.tv_title)
        if (!TextUtils.isEmpty(mTitle)) {
            mTvTitle.text = mTitle
        }
    }

    private fun initWebView() {
        // With no url no web view is built; the back arrow then simply closes the screen and keys
        // go to the default handling.
        if (TextUtils.isEmpty(mUrl)) {
            return
        }
        val params = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        mAgentWeb = AgentWeb.with(this)//传入Activity or Fragment
            .setAgentWebParent(findViewById(R.id.web), 0, params)
            .useDefaultIndicator()
            .setWebView(LollipopFixedWebView(this))
            .setAgentWebWebSettings(WebSetting(this))
            .setWebChromeClient(setWebChromeClient())
            .setWebViewClient(setWebViewClient())
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
            .createAgentWeb()
            .ready()
            .go(mUrl)
    }

    private fun initListener() {
        mIvBack.setOnClickListener {
            goBackClickEvent()
        }
    }

    private fun goBackClickEvent() {
        // Falls back to finish() when the web view was never created, that is, when mAgentWeb is
        // null.
        mAgentWeb?.webCreator?.webView?.apply {
            //网页可返回优先返回,否则关闭界面
            if (canGoBack()) {
                goBack()
            } else {
                finish()
            }
        } ?: finish()
    }

    private fun updateTitle(title: String?) {
        mTvTitle.text = title
    }

    private fun setWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String) {
                super.onReceivedTitle(view, title)
                // Only fills the title from the page when the caller passed none, so an explicit
                // title is never overwritten.
                if (TextUtils.isEmpty(mTitle)) {
                    updateTitle(title)
                }
            }
        }
    }

    private fun setWebViewClient(): WebViewClient {
        return object : WebViewClient() {

        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Keys that AgentWeb reports as handled are consumed here; the rest go to the activity's
        // default handling.
        return if (mAgentWeb?.handleKeyEvent(keyCode, event) == true) {
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    override fun onPause() {
        mAgentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        mAgentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // Clears the web cache before AgentWeb's destroy hook runs.
        mAgentWeb?.clearWebCache()
        mAgentWeb?.webLifeCycle?.onDestroy()
        super.onDestroy()
    }
}
