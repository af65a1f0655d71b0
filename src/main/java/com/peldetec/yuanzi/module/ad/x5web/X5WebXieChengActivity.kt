/*
 * Shows a web page in the base X5 web activity, adding a two-step back rule for pages on one
 * mobile host (or when a caller asks for it) and optional media autoplay. Callers open it through
 * start or startForResult. These store graduallyBack in the companion and pass the url, title and
 * other extras. initData then reads the autoplay extra, and ivBackClick consults isXieCheng to
 * choose between stepping back in history and closing.
 */
package com.peldetec.yuanzi.module.ad.x5web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Route

@Route(path = "/ad/X5WebXieChengActivity")
class X5WebXieChengActivity : X5WebActivity() {
    /**
     * Set only from the extra that startForResult writes; start leaves it false.
     */
    private var isAutoPlayMedia = false
    /**
     * Address the page had when the last goBack was issued, compared on the next back press.
     */
    private var preUrl = ""

    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        isAutoPlayMedia = intent.getBooleanExtra("is_auto_play_media", false)
    }

    override fun receivedTitle(h5Title: String?) {
        if (TextUtils.isEmpty(title)) {
            updateTitle(h5Title.orEmpty())
        }
    }

    override fun ivBackClick() {
        // Example: on page B after A, a press stores B and goes back; if the page then still
        // reports B, the next press finishes instead of going back again.
        if (this.webView != null && webView!!.canGoBack() && isXieCheng) {
            if (webView!!.url == preUrl) {
                finish()
            } else {
                preUrl = webView!!.url!!
                webView?.goBack()
            }
        } else {
            finish()
        }

    }

    /**
     * True for http or https addresses on the checked mobile host, or whenever the companion flag
     * is set.
     */
    private val isXieCheng: Boolean
        get() = (url != null && url!!.startsWith("https://m.ctrip.com")) || (url != null && url!!.startsWith(
            "http://m.ctrip.com"
        )) || graduallyBack

    override fun isEnableWebViewBackPressed(): Boolean {
        return true
    }

    override fun isAutoPlayMediaEnable(): Boolean {
        return isAutoPlayMedia
    }

    companion object {
        /**
         * Held in the companion, so it is shared by every instance and reflects the most recent
         * start or startForResult call.
         */
        @JvmStatic
        private var graduallyBack = false

        fun start(
            context: Context,
            url: String,
            title: String = "",
            graduallyBack: Boolean = false
        ) {
            X5WebXieChengActivity.graduallyBack = graduallyBack
            val intent = Intent(context, X5WebXieChengActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }

        fun startForResult(
            context: Activity,
            url: String,
            title: String = "",
            graduallyBack: Boolean = false,
            argumentJson: String? = null,
            isShowBackIv: Boolean = true,
            isAutoPlayMedia: Boolean = false,
        ) {
            X5WebXieChengActivity.graduallyBack = graduallyBack
            val intent = Intent(context, X5WebXieChengActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("title", title)
            intent.putExtra("object", argumentJson)
            intent.putExtra("isShowBackIv", isShowBackIv)
            intent.putExtra("is_auto_play_media", isAutoPlayMedia)
            // Request code 1000 is what the caller's onActivityResult receives.
            context.startActivityForResult(intent, 1000)
        }
    }
}
