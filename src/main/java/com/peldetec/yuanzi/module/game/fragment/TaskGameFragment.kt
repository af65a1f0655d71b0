/*
 * Hosts a game web page in a Tencent X5 WebView and bridges it to native shop pages, ads and a
 * network call. newInstance puts the page URL into the arguments, and initData reads and loads it.
 * The page calls the "AtoshiGame" bridge, and each outcome is sent back as a status code through
 * the page's global refresh function. loadUrl uses gameBinding, so initView must run before
 * initData or any refresh.
 */
package com.peldetec.yuanzi.module.game.fragment

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.JavascriptInterface
import android.widget.Toast

import androidx.core.os.bundleOf

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.scwang.smartrefresh.layout.header.ClassicsHeader
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebSettings
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.base.BaseFragment
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.game.R
import com.peldetec.yuanzi.module.game.databinding.GameFragmentTaskGameBinding
import com.peldetec.yuanzi.module.game.net.RetrofitClient

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TaskGameFragment : BaseFragment() {

    /**
     * Null until initData finds ARG_URL; pull-to-refresh reloads this original URL, not whatever
     * page is currently shown.
     */
    private var mUrl: String? = null
    private lateinit var gameBinding: GameFragmentTaskGameBinding

    /**
     * Codes sent to the page's refresh(); a negative value is the failure of the same positive
     * action, e.g. 2 reward shown, -2 reward failed.
     */
    private val REFRESH_TYPE_BROWSER = 1
    private val REFRESH_TYPE_REWARD_SUCC = 2
    private val REFRESH_TYPE_REWARD_FAIL = -2
    private val REFRESH_TYPE_INTERS_SUCC = 3
    private val REFRESH_TYPE_INTERS_FAIL = -3
    private val REFRESH_TYPE_SHOP_BUY = 4

    override fun setStatusBar() = transparentStatusBar()

    override fun getContentViewLayoutId() = R.layout.game_fragment_task_game

    override fun initView() {

        gameBinding = GameFragmentTaskGameBinding.bind(content)
        gameBinding.webView.apply {
            // The page reaches JsInterface as window.AtoshiGame, e.g.
            // AtoshiGame.showRewardAds('1').
            addJavascriptInterface(JsInterface(), "AtoshiGame")
            webViewClient = WebClient()
            webChromeClient = ChromeClient()
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                allowFileAccess = true    //设置可以访问文件
                layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS //支持内容重新布局
                setSupportZoom(true)  //支持缩放
                builtInZoomControls = true //设置内置的缩放控件。若为false，则该WebView不可缩放
                useWideViewPort = true //扩大比例的缩放
                allowFileAccess = true  //设置可以访问文件
                setSupportMultipleWindows(true) //多窗口

                //缓存
                setAppCacheEnabled(true)
                domStorageEnabled = true    //开启 DOM storage API 功能
                setGeolocationEnabled(true) //开启地址定位
                setAppCacheMaxSize(java.lang.Long.MAX_VALUE)  //最多可以缓存多少字节的网页
                pluginState = WebSettings.PluginState.ON_DEMAND
                // Although app cache is enabled above, each load fetches from the network rather
                // than the cache.
                cacheMode = WebSettings.LOAD_NO_CACHE
            }
        }

        gameBinding.refresh.apply {
            refreshHeader = ClassicsHeader(activity)
            // The header is closed after a 500 ms delay without waiting for the page to finish
            // loading.
            setOnRefreshListener {
                mUrl?.let {
                    loadUrl(it)
                }
                finishRefresh(500)
            }
        }
    }

    override fun initData() {
        // When the argument is missing, nothing is loaded and mUrl stays null, so pull-to-refresh
        // does nothing either.
        mUrl = arguments?.getString(ARG_URL)?.also {
            loadUrl(it)
        }
    }

    private fun refresh(type: Int) {
        // The code is quoted, so the page receives a string: refresh(4) runs
        // "javascript:refresh('4')".
        loadUrl("javascript:refresh('$type')")
    }

    /**
     * params are sent as extra HTTP headers; every call, including the javascript: ones, is
     * logged.
     */
    private fun loadUrl(url: String, params: MutableMap<String, String> = mutableMapOf()) {
        KLog.d("", "$url, $params")
        gameBinding.webView.loadUrl(url, params)
    }

    /**
     * onResume does not fire on show/hide transactions, so both paths send REFRESH_TYPE_SHOP_BUY
     * when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            refresh(REFRESH_TYPE_SHOP_BUY)
        }
    }

    override fun onResume() {
        super.onResume()
        refresh(REFRESH_TYPE_SHOP_BUY)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(type: String) {
        // Only "GAME_TASK_WATER" is handled; any other string event is ignored.
        when (type) {
            "GAME_TASK_WATER" -> {//浇水
                apiAddFarm()
            }
        }
    }

    /**
     * 浇水
     */
    private fun apiAddFarm() {
        // Runs on IO and delivers on the main thread; only onSuccess is overridden, so a failed
        // call sends no code to the page.
        RetrofitClient
            .apiService
            .addFarm()
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<Empty>(activity) {
                override fun onSuccess(result: Empty?) {
                    refresh(REFRESH_TYPE_BROWSER)
                }
            })
    }

    private inner class WebClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(webview: WebView?, url: String?): Boolean {
            KLog.d("", "$url")
            url?.takeIf { !it.startsWith("http") }?.let { launchApp(gameBinding.webView, it) }
                ?: return super.shouldOverrideUrlLoading(gameBinding.webView, url)
            return true
        }

        private fun launchApp(webView: WebView?, url: String) {
            webView?.context?.let { context ->
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                // resolveActivity checks that some app can handle the intent; otherwise a toast
                // says the matching client is not installed.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else Toast.makeText(context, "未安装相应客户端", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private inner class ChromeClient : WebChromeClient() {
        override fun onProgressChanged(webview: WebView?, curProgress: Int) {
            if (webview == null) return
            // The bar is hidden at 100 and otherwise shown with the current value.
            activity?.runOnUiThread {
                gameBinding.progressBar.also { progress ->
                    if (curProgress == 100) {
                        progress.visibility = View.GONE
                    } else {
                        progress.visibility = View.VISIBLE
                        progress.progress = curProgress
                    }
                }
            }
        }
    }

    /**
     * Bridge calls arrive off the main thread, which is why the methods below switch to it with
     * runOnUiThread before touching ads or the page.
     */
    inner class JsInterface {

        @JavascriptInterface
        fun goBrowserMall(
            type: Int,//0: 浏览 1: 购买
            id: Int,//活动id
            seconds: Int//停留时间
        ) {
            KLog.d("", "$type, $id, $seconds")
            // type 0 gives the browse title and any other value the purchase title; id is sent as
            // a string and seconds as an int.
            ARouter.getInstance()
                .build("/shop/position")
                .withString("title", if (type == 0) "浏览商品" else "购买商品")
                .withString("activityId", id.toString())
                .withString("type", "game_task_water")
                .withInt("seconds", seconds)
                .navigation()
        }

        @JavascriptInterface
        fun showRewardAds(index: String) {
            KLog.d("", index)
            // index must parse as an Int, e.g. "3"; "abc" throws NumberFormatException. On success
            // the page gets 2 and a cash dialog opens; on failure it gets -2.
            activity?.runOnUiThread {
                ARouter.getInstance().navigation(IModuleAdService::class.java)
                    .showReward(activity!!, index.toInt()) { _, isSuccess, _ ->
                        activity?.runOnUiThread {
                            if (isSuccess) {
                                refresh(REFRESH_TYPE_REWARD_SUCC)
                                ARouter.getInstance().navigation(IModuleAdService::class.java)
                                    .showCashMakeDialog(activity)
                            } else {
                                refresh(REFRESH_TYPE_REWARD_FAIL)
                            }
                        }
                    }
            }
        }

        @JavascriptInterface
        fun showIntersAds(placementId: String) {
            KLog.d("", placementId)
            //活动类型14 游戏庄园
            showIntersAds(14, placementId, "游戏庄园")
        }

        @JavascriptInterface
        fun showIntersAds(
            type: Int,
            placementId: String,
            des: String
        ) {
            KLog.d("", "$type, $placementId, $des")
            // Same flow as showRewardAds, reporting 3 on success and -3 on failure.
            activity?.runOnUiThread {
                ARouter.getInstance().navigation(IModuleAdService::class.java)
                    .showInters(activity!!, type, placementId, des) { _, isSuccess, _ ->
                        activity?.runOnUiThread {
                            if (isSuccess) {
                                refresh(REFRESH_TYPE_INTERS_SUCC)
                            } else {
                                refresh(REFRESH_TYPE_INTERS_FAIL)
                            }
                        }
                    }
            }
        }
    }

    companion object {

        const val ARG_URL = "arg_url"

        /**
         * Stores url under ARG_URL so initData can load it once the fragment is set up.
         */
        fun newInstance(url: String) =
            TaskGameFragment()
                .apply {
                    arguments = bundleOf(ARG_URL to url)
                }
    }
}
