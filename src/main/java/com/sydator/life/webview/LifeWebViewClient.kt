/*
 * Intercepts navigation in a com.tencent.smtt WebView for the hosting activity.
 * shouldOverrideUrlLoading sorts each URL by prefix: some schemes are blocked, some go to external
 * apps or the browser, some are reloaded with a Referer header, some become in-app deep links, and
 * the rest reload in the same view. onPageFinished records the finished URL in mPreUrl and derives
 * BUSINESS_HOST from it. Later shouldOverrideUrlLoading and onPageStarted calls read both, so a
 * URL equal to the last finished page is swallowed or stopped. After each page it shows or hides
 * the activity's back view and injects a JavaScript asset chosen by URL to hide page elements.
 */
package com.sydator.life.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.sydator.life.R
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.init.LifeSdk
import com.socks.library.KLog
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.net.MalformedURLException
import java.net.URL

/**
 * 该类的功能描述：webview拦截者
 *
 */
class LifeWebViewClient(var activity: Activity?) : WebViewClient() {

    /**
     * Prefix match only, so any URL starting with this string is handed to the system browser
     * instead of loading in the view.
     */
    private val DOWN_URL = "https://download"
    //微信支付
    private val WEBCHAT_PAY_SCHEME = "weixin://"
    private val WEBCHAT_PAY_SCHEME_1 = "https://wx.tenpay.com"
    private val ALIPAYS_SCHEME = "alipay"
    //美团
    private val MEI_TUAN_SCHEME = "imeituan"
    private val MEI_TUAN_SCHEME_1 = "intent://www.meituan"
    /**
     * Holds the same text as WEBCHAT_PAY_SCHEME_1, so the branch using it is reached only when the
     * earlier branch was skipped because of its BUSINESS_HOST condition.
     */
    private var mWeChatUrl = "https://wx.tenpay.com"
    private val YUN_SHAN_FU_SCHEME = "upwrp://"
    private val XIE_CHENG_SCHEME = "ctrip://"
    //上一次的URL
    private var mPreUrl: String? = null
    //业务域名
    private var BUSINESS_HOST = ""
    private val HTTP = "http://"
    private val HTTPS = "https://"
    private val LIFE_DRUG = "https://m.111.com"
    /**
     * Filled by getJavascriptHideTitle on its first successful read; while it is null or empty the
     * getter reads the asset again.
     */
    private var javascriptHideTitle: String? = null
    private var javascriptHideHeader: String? = null

    /**
     * Loaded once on first use from the application's assets. readLine strips line breaks, so the
     * lines are joined with nothing between them, and a // comment in the asset would swallow the
     * rest of the script. An IOException leaves this an empty string for the life of this client.
     */
    private val javascriptHideLifeDrug: String by lazy {
        val sb = StringBuilder()
        try {
            var br = BufferedReader(InputStreamReader(LifeSdk.mApplication.assets.open("hideElementLifeDrug.js")))
            br.use { do {
                val temp = br.readLine()
                if (temp == null)
                    break
                sb.append(temp)
            } while (true) }

            sb.toString()
        } catch (e: IOException) {
            ""
        }

    }

    /**
     * Loaded the same way as javascriptHideLifeDrug, from a different asset, and used only for
     * item pages.
     */
    private val javascriptHideLifeDrugDetail: String by lazy {
        val sb = StringBuilder()
        try {
            var br = BufferedReader(InputStreamReader(LifeSdk.mApplication.assets.open("hideElementLifeDrugDetail.js")))
            br.use { do {
                val temp = br.readLine()
                if (temp == null)
                    break
                sb.append(temp)
            } while (true) }

            sb.toString()
        } catch (e: IOException) {
            ""
        }
    }


    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        KLog.d("", "----shouldOverrideUrlLoading------------${url}")
        // A URL equal to the last finished page is dropped, so a page that navigates to its own
        // URL does nothing.
        if (mPreUrl == url) {
            return true
        }
        when {
            url.startsWith("yyw://") -> return true
            url.startsWith("yaowang://") -> return true
            url.startsWith(DOWN_URL) -> {
                startSystemBrowser(url)
                return true
            }
            url.startsWith(WEBCHAT_PAY_SCHEME_1) && !BUSINESS_HOST.startsWith("https://qz-m.dtsoft.cn") -> {
                val extraHeaders = LinkedHashMap<String, String>()
                extraHeaders.put("Referer", BUSINESS_HOST)
                view.loadUrl(url, extraHeaders)
                return true
            }
            url.startsWith(WEBCHAT_PAY_SCHEME) -> {
                startActivityPay(url)
                return true
            }
            url.startsWith(MEI_TUAN_SCHEME) || url.startsWith(MEI_TUAN_SCHEME_1) -> return true
            url.startsWith(ALIPAYS_SCHEME) -> {
                startActivityPay(url)
                return true
            }
            url.startsWith(XIE_CHENG_SCHEME) -> {
                startActivityPay(url)
                return true
            }
            url.startsWith(YUN_SHAN_FU_SCHEME) -> {
                startActivityPay(url)
                return true
            }
            // Reached only when BUSINESS_HOST starts with the host excluded above. That host is
            // replaced by a fixed one before being sent as the Referer, and the replacement stays
            // in BUSINESS_HOST until the next page finishes.
            url.startsWith(mWeChatUrl) -> {
                val map = HashMap<String, String>()
                if (BUSINESS_HOST.startsWith("https://qz-m.dtsoft.cn")) {
                    BUSINESS_HOST = "http://m.qianzhu8.com"
                }
                map.put("Referer", BUSINESS_HOST)
                view.loadUrl(url, map)
                return true
            }
            else -> {
                // In-app deep links are tried first. Any remaining non-http scheme is then
                // swallowed, while http and https URLs load in the same view and make the
                // activity's close button visible.
                if (jumpActivityForUri(url)) return true
                if (!url.startsWith("http")) return true
                view.loadUrl(url)
                activity?.let {
                    val mClose = it.findViewById<View>(R.id.ic_close_for_web_view)
                    mClose?.visibility = View.VISIBLE
                }

                return true
            }
        }
    }


    /**
     * Stops a load whose URL equals the last finished page, including loads started by loadUrl,
     * which do not pass through shouldOverrideUrlLoading.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        KLog.d("", "-------start------------------------")
        if (url == mPreUrl) {
            KLog.d("", "----暂停----------------")
            view?.stopLoading()
        }
    }

    /**
     * Order matters here. mPreUrl and BUSINESS_HOST are updated first, and pages handled by
     * isLifeDrug or the three exact URLs return before the generic title-hiding script runs.
     */
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        setBackView(view)
        KLog.d("devlog", "onFinish-----$url")
        mPreUrl = url
        getBusinessHost(url)
        if (isLifeDrug(url, view))
            return
        when (url) {
            "http://yzsh.juhaowu.cn/ucenter/index.html" -> {
                // This exact page gets no injected script at all.
                return
            }
            "http://yzsh.juhaowu.cn/ucenter/password.html" -> {
                // The two password pages get the header-hiding script instead of the title one.
                if (!TextUtils.isEmpty(getJavascriptHideHeader()) && view != null) {
                    view.evaluateJavascript(getJavascriptHideHeader(), object : ValueCallback<String> {
                        override fun onReceiveValue(value: String) {
                            //此处为js返回的结果
                            KLog.d("evaluateJavascript", value)
                        }
                    })
                }
                return
            }
            "http://yzsh.juhaowu.cn/ucenter/traderpsd.html" -> {
                if (!TextUtils.isEmpty(getJavascriptHideHeader()) && view != null) {
                    view.evaluateJavascript(getJavascriptHideHeader(), object : ValueCallback<String> {
                        override fun onReceiveValue(value: String) {
                            //此处为js返回的结果
                            KLog.d("evaluateJavascript", value)
                        }
                    })
                }
                return
            }

        }
        // Every other page gets the title-hiding script, skipped when the asset could not be read
        // or no view was passed.
        if (!TextUtils.isEmpty(getJavascriptHideTitle()) && view != null) {
            view.evaluateJavascript(getJavascriptHideTitle(), object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                    //此处为js返回的结果
                    KLog.d("evaluateJavascript", value)
                }
            })
        }

    }

    /**
     * Called after every finished page, so the back control follows the view's history: visible
     * when canGoBack is true, invisible otherwise. Nothing happens when the activity is null or
     * lacks that view.
     */
    private fun setBackView(view: WebView?): Unit {
        if (view != null && view.canGoBack()) {
            activity?.let {
                val mBack = it.findViewById<View>(com.sydator.life.R.id.tv_life_back_web_fragment)
                mBack?.visibility = View.VISIBLE
            }

        } else {
            activity?.let {
                val mBack = it.findViewById<View>(com.sydator.life.R.id.tv_life_back_web_fragment)
                mBack?.visibility = View.INVISIBLE
            }
        }
    }

    /**
     * 跳转到系统浏览器下载
     */
    private fun startSystemBrowser(url: String) {
        // The BROWSABLE category limits the match to activities that accept links opened from a
        // browser.
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.data = Uri.parse(url)
        activity?.startActivity(intent)
    }

    /**
     * 跳转第三方app
     */
    private fun startActivityPay(url: String) {
        // When no app handles the scheme, a toast is chosen by the same prefixes used in
        // shouldOverrideUrlLoading. The XIE_CHENG_SCHEME case shows nothing, and other exceptions
        // are only printed.
        try {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            activity?.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            if (url.startsWith(WEBCHAT_PAY_SCHEME)) {
                toast(com.sydator.wangzhuan.common.R.string.module_life_abc_toast_install_wechat_client)
            } else if (url.startsWith(YUN_SHAN_FU_SCHEME)) {
                toast(com.sydator.wangzhuan.common.R.string.module_life_abc_toast_install_yun_shan_fu_client)
            } else if (url.startsWith(XIE_CHENG_SCHEME)) {

            } else if (url.startsWith(ALIPAYS_SCHEME)) {
                // Within the ALIPAYS_SCHEME prefix, this exact client URL gets a jump-error
                // message instead of the install message.
                if (url.startsWith("alipay://alipayclient")) {
                    toast(com.sydator.wangzhuan.common.R.string.module_life_abc_toast_alipay_jump_error)
                } else {
                    toast(com.sydator.wangzhuan.common.R.string.module_life_abc_toast_install_alipay_client)
                }

            } else if (url.startsWith(MEI_TUAN_SCHEME)) {
                toast(com.sydator.wangzhuan.common.R.string.module_life_abc_toast_install_mei_tuan_client)
            } else {
                toast(com.sydator.wangzhuan.common.R.string.module_life_abc_toast_install_client)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun jumpActivityForUri(url: String): Boolean {
        if (url.startsWith("detok")) {
            val uri = Uri.parse(url)
            val group = uri.getQueryParameter("group")
            val path = uri.getQueryParameter("path")
            if (group.isNullOrEmpty() || path.isNullOrEmpty()) return false
            val queryParameterNames = uri.queryParameterNames
            val bundle = Bundle()
            queryParameterNames?.forEach {
                if (it != "path" && it != "group") {
                    bundle.putString(it, uri.getQueryParameter(it))
                }
            }
            if (path == "WebViewActivity") {
                val intent = Intent(activity, LifeWebViewActivity::class.java)
                intent.putExtras(bundle)
                activity?.let {
                    it.startActivity(intent)
                }
                return true
            }

        }
        return false
    }

    /**
     * 获取业务域名
     */
    private fun getBusinessHost(url: String?): Unit {
        try {
            if (!TextUtils.isEmpty(url) && url != null && url!!.startsWith(HTTP)) {
                BUSINESS_HOST = HTTP + URL(url).host
            } else if (!TextUtils.isEmpty(url) && url != null && url!!.startsWith(HTTPS)) {
                BUSINESS_HOST = HTTPS + URL(url).host
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        }
    }

    /**
     * Claims every URL with the LIFE_DRUG prefix, so onPageFinished returns early. Item pages get
     * the detail script and all others the general one. The script is evaluated even if its asset
     * loaded as an empty string.
     */
    private fun isLifeDrug(url: String?, view: WebView?): Boolean {
        if (url != null && url.startsWith(LIFE_DRUG)) {
            if (url.startsWith("https://m.111.com.cn/item")) {
                commonJs(view, javascriptHideLifeDrugDetail)
            } else {
                commonJs(view, javascriptHideLifeDrug)
            }
            return true
        }
        return false
    }

    private fun commonJs(view: WebView?, jsFunc: String?): Unit {
        if (view != null) {
            view.evaluateJavascript(jsFunc, object : ValueCallback<String> {
                override fun onReceiveValue(value: String) {
                    //此处为js返回的结果
                    KLog.d("evaluateJavascript", value)
                }
            })
        }
    }

    /**
     * Reads the asset through the activity on the first call and caches the result. With no
     * activity, br is null and the cache is set to an empty string, so the next call tries again.
     * Line breaks are dropped as in javascriptHideLifeDrug.
     */
    private fun getJavascriptHideHeader(): String? {
        if (TextUtils.isEmpty(javascriptHideHeader)) {
            val sb = StringBuilder()
            try {
                var br = activity?.let {
                    BufferedReader(InputStreamReader(activity?.assets?.open("hideHeadersElement.js")))
                }
                br?.use { do {
                    val temp = br?.readLine()
                    if (temp == null)
                        break
                    sb.append(temp)
                } while (true) }
                javascriptHideHeader = sb.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        KLog.d("module_life", "隐藏header的内容====$javascriptHideHeader")
        return javascriptHideHeader
    }

    /**
     * Uses the same caching and reading as getJavascriptHideHeader, for the title-hiding asset.
     */
    private fun getJavascriptHideTitle(): String? {
        if (TextUtils.isEmpty(javascriptHideTitle)) {
            val sb = StringBuilder()
            try {
                var br = activity?.let {
                    BufferedReader(InputStreamReader(activity?.assets?.open("hideElement.js")))
                }
                br?.use { do {
                    val temp = br?.readLine()
                    if (temp == null)
                        break
                    sb.append(temp)
                } while (true) }
                javascriptHideTitle = sb.toString()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
        return javascriptHideTitle
    }

}
