/*
 * Hosts a web game in a WebView and gives its script a bridge for showing ads, opening pages,
 * games and downloads, and closing the activity. A bridge call that leaves for another screen
 * first records a nonzero page code through changeStatus. onResume later reports that code back to
 * the script as a successful result. Ad callbacks report their outcome straight away through
 * dispatchAdResult, which runs the JavaScript on the main looper. The companion start methods
 * either launch this activity with a tagged URL or, for an app id that begins with a dash, load
 * the URL in a HybridAD view.
 */
package com.peldetec.yuanzi.module.ad.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.resource.R
import com.qq.e.ads.hybrid.HybridAD
import com.qq.e.ads.hybrid.HybridADListener
import com.qq.e.ads.hybrid.HybridADSetting
import com.qq.e.comm.managers.GDTAdSdk
import com.qq.e.comm.util.AdError
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.ui.activity.game.GameLatestHelper
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.arout.IModuleAppService
import com.peldetec.yuanzi.module.common.arout.IModuleCoralService
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.web.WebActivity
import org.greenrobot.eventbus.EventBus

class GameActivity : WebGameActivity() {
    /**
     * Holds the page code of a screen opened from the bridge; 0 means nothing is waiting to be
     * reported.
     */
    private var mPageStatus = 0
    /**
     * These page codes are nonzero and distinct, so onResume can tell them apart from 0 and report
     * which kind of screen the user returned from.
     */
    private val mPageWebGame = 999
    private val mPageCoralDown = 1000
    private val mPageCoralShow = 1001
    private val mPageKsVideo = 2000
    private val mPageWxMini = 3000

    override fun setJsInterfaceName(): String {
        return "AtoshiGame"
    }

    override fun setJsInterface(): Any {
        return JsInterface()
    }

    /**
     * Bridge methods call this from the script's calling thread, while onResume reads the field on
     * the main thread.
     */
    private fun changeStatus(status: Int = 0) {
        mPageStatus = status
    }


    override fun onResume() {
        super.onResume()
        // A pending code is reported as a success with an empty message and then cleared, so it
        // reaches the script once. For example, after openWeb, returning gives adResult('999','1',
        // '').
        if (mPageStatus != 0) {
            dispatchAdResult(mPageStatus, true, "")
            mPageStatus = 0
        }
    }

    private fun dispatchAdResult(adType: Int, isSuccess: Boolean, msg: String) {

        Log.d("--->>>", "dispatchAdResult msg" + msg + " adType: " + adType + " isSuccess: " + isSuccess + " webView hashcode" + webView.hashCode())
        // Posting to the main looper lets bridge callbacks, which may arrive off the UI thread,
        // touch the WebView safely.
        Handler(Looper.getMainLooper()).post {
            // msg is placed inside a single-quoted JS string literal
            val jsMsg = msg.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r")
            // Tracing adType 1, success and message it's gives javascript:adResult('1','1',
            // 'it\'s').
            var url = "javascript:adResult('$adType','${if (isSuccess) 1 else 0}', '$jsMsg')"
            Log.d("--->>>", "loadUr l$url webView hashcode" + webView.hashCode())
            // Some page URLs get a different script call with no arguments instead of adResult.
            // The second check runs last, so it wins when both markers are present.
            if (this@GameActivity.url.contains("m.qunhei.com")) {
                url = "javascript:videook('1')"
            }
            if (this@GameActivity.url.contains("MainPig")) {
                url = "javascript:showAdsOk()"
            }
            Log.d("--->>>", " loadUrl condition $url")
            webView.evaluateJavascript(url) { value -> Log.d("--->>>", " JS Result $value") }
            Log.d("--->>>", " loadUrl finish $url")
        }

    }

    override fun onDestroy() {
        // The page is told to finish and the WebView is destroyed before the base class teardown
        // runs.
        pageFinish()
        super.onDestroy()
        MobclickAgent.onEvent(this, "game_quit")
    }

    private fun pageFinish() {
        // loadUrl is called with a javascript: URL just before destroy, so the script call may not
        // complete.
        webView.loadUrl("javascript:pageFinish()")
        webView.destroy()
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        Log.w("--->>>", "MemoryWarning 系统内存不足，级别: level $level")
    }

    /**
     * Each method below is reachable from page script. The shorter overloads fill the missing
     * arguments with empty strings and delegate to the full form.
     */
    inner class JsInterface : WebGameActivity.InterfaceObj(this@GameActivity) {

        @JavascriptInterface
        fun showInters(adType: Int, placementId: String) {
            KLog.d("", "$adType, $placementId")
            showInters(adType, placementId, "游戏")
        }

        @JavascriptInterface
        fun showInters(adType: Int, placementId: String, des: String) {
            KLog.d("", "$adType, $placementId")
            // The ad service looks up the interstitial and passes the outcome to the callback,
            // which forwards it under the same adType the script gave. A null value becomes the
            // text "null" through toString.
            ARouter.getInstance().navigation(IModuleAdService::class.java)
                .showInters(
                    this@GameActivity,
                    adType,
                    placementId,
                    des
                ) { _: String, isSuccess: Boolean, value: String? ->
                    dispatchAdResult(adType, isSuccess, value.toString())
                }
        }

        @JavascriptInterface
        fun showAward(position: Int) {
            KLog.d("", position.toString())
            ARouter.getInstance().navigation(IModuleAdService::class.java)
                .showReward(
                    this@GameActivity,
                    position
                ) { _: Int, isSuccess: Boolean, value: String? ->
                    dispatchAdResult(1, isSuccess, value.toString())
                    // The cash dialog opens only when the reward succeeded.
                    if (isSuccess) {
                        ARouter.getInstance().navigation(IModuleAdService::class.java)
                            .showCashMakeDialog(context)
                    }
                }
        }

        @JavascriptInterface
        fun showNativeWelfare(nativePosition: Int, nativeType: Int, nativeAmount: String, nativeConfirm: String, extraText: String, videoType: Int) {
            KLog.d(
                "", "$nativePosition, $nativeType, $nativeAmount, $nativeConfirm, $extraText, $videoType")
            ARouter.getInstance().navigation(IModuleAdService::class.java)
                .showNativeWelfare(
                    this@GameActivity,
                    nativePosition,
                    nativeType,
                    nativeAmount,
                    nativeConfirm,
                    extraText,
                    videoType
                ) { _: Int, isSuccess: Boolean, value: String? ->
                    dispatchAdResult(1, isSuccess, value.toString())
                    // The cash dialog needs both a positive videoType and success; any other
                    // result is only reported to the script.
                    if (videoType > 0 && isSuccess) {
                        ARouter.getInstance().navigation(IModuleAdService::class.java)
                            .showCashMakeDialog(context)
                    }
                }
        }

        @JavascriptInterface
        fun openWeb(url: String) {
            openWeb(url, "")
        }

        @JavascriptInterface
        fun openWeb(url: String, title: String) {
            KLog.d("", "$url, $title")
            changeStatus(mPageWebGame)
            this@GameActivity.startActivity(Intent(this@GameActivity, WebActivity::class.java).apply {  putExtra("title", title)
                putExtra("url", url)})
        }

        @JavascriptInterface
        fun openWebGame(url: String, channel: Int) {
            openWebGame(url, channel, "")
        }

        @JavascriptInterface
        fun openWebGame(url: String, channel: Int, title: String) {
            KLog.d("", "$url, $channel, $title")
            changeStatus(mPageWebGame)
            // The game service rewrites the URL for the channel. The empty appId then makes start
            // open this activity rather than a HybridAD view.
            openGameFromUrl(ARouter.getInstance().navigation(IModuleGameService::class.java).handleUrl(url, channel), "", title)
        }

        @JavascriptInterface
        fun openGameFromId(gameId: String) {
            openGameFromId(gameId, "")
        }

        @JavascriptInterface
        fun openGameFromId(gameId: String, title: String) {
            KLog.d("", "$gameId, $title")
            changeStatus(mPageWebGame)
            // gameId is parsed with toInt, so a non-numeric id throws here before the app service
            // runs.
            ARouter.getInstance().navigation(IModuleAppService::class.java).startGame(this@GameActivity, gameId.toInt(), title)
        }

        @JavascriptInterface
        fun openGameFromUrl(gameUrl: String) {
            openGameFromUrl(gameUrl, "")
        }

        @JavascriptInterface
        fun openGameFromUrl(gameUrl: String, appId: String?) {
            openGameFromUrl(gameUrl, appId, "")
        }

        @JavascriptInterface
        fun openGameFromUrl(gameUrl: String, appId: String?, title: String?) {
            KLog.d("", "$gameUrl, $appId, $title")
            changeStatus(mPageWebGame)
            // The id 0 makes start skip the latest-game record.
            GameActivity.start(this@GameActivity, GameActivity.Game(0, title, gameUrl, null, appId))
        }

        @JavascriptInterface
        fun downloadApp(index: Int) {
            KLog.d("", index.toString())
            ARouter.getInstance().navigation(IModuleAppService::class.java).goAppDownload(this@GameActivity, index)
        }

        @JavascriptInterface
        fun downloadCoral(adType: Int) {
            KLog.d("", adType.toString())
            // Without a stored user id, the method returns before setting a page code, so onResume
            // reports nothing.
            val userId = PrefTool.getString("userid") ?: return
            changeStatus(mPageCoralDown)
            // The safe call skips a missing service, but the page code is already set, so a
            // success is still reported on resume.
            ARouter.getInstance().navigation(IModuleCoralService::class.java)?.downAppList(this@GameActivity, adType, userId)
        }

        @JavascriptInterface
        fun showCoralDialog(adType: Int) {
            KLog.d("", adType.toString())
            val userId = PrefTool.getString("userid") ?: return
            changeStatus(mPageCoralShow)
            ARouter.getInstance().navigation(IModuleCoralService::class.java)?.showAppDialog(this@GameActivity, adType, userId)
        }

        @JavascriptInterface
        fun finishPage() {
            // finish must run on the UI thread, and bridge calls may arrive on another thread.
            runOnUiThread { finish() }
        }

        @JavascriptInterface
        fun showVideosForAward(userId: String) {
            KLog.d("", userId.toString())
            changeStatus(mPageKsVideo)
            ARouter.getInstance().navigation(IModuleAdService::class.java).showVideoFeedActivity(this@GameActivity, userId)
        }

        @JavascriptInterface
        override fun jumpWxMini(originId: String, path: String, type: Int) {
            KLog.d("", "$originId, $path, $type")
            // The mini-program code is set before the jump, so the return to this screen is
            // reported as a success whatever the jump did.
            changeStatus(mPageWxMini)
            ARouter.getInstance().navigation(IModuleAppService::class.java)?.jumpWxMini(this@GameActivity, originId, path, type)
        }

        @JavascriptInterface
        fun adResultRet(msg: String) {
            Log.d("--->>>", "adResultRet $msg")
        }

    }


    companion object {
        fun start(context: Context, gameId: Int, gameUrl: String?, gameNotice: String?, placementId: String?) {
            start(context, Game(gameId, null, gameUrl, gameNotice, placementId))
        }

        fun start(context: Context, game: Game) {
            // Only positive ids are recorded. The notification is posted 100 ms later on the main
            // looper, not inline.
            if (game.id > 0) {
                GameLatestHelper.put(game.id.toString())
                Handler(Looper.getMainLooper()).postDelayed({
                    EventBus.getDefault().post("GAME_LATEST_NOTIFY")
                }, 100)
            }
            // The platform parameters are appended with ? or &, depending on whether a query
            // exists. So a.html becomes a.html?platform=yzl&platformNew=yzsj, and a.html?x=1 gets
            // &platform=yzl&platformNew=yzsj. A null url stays null.
            var gameUrl = game.url?.let {
                "$it${if (it.contains("?")) "&" else "?"}platform=yzl&platformNew=yzsj"
            }
            KLog.d("", "$gameUrl, ${game.appId}")
            // A leading dash selects the HybridAD path. replace strips every dash, so -123
            // initialises the SDK with 123. This path never starts GameActivity, so the bridge is
            // not installed there.
            if (!TextUtils.isEmpty(game.appId) && game.appId!!.startsWith("-")) {
                GDTAdSdk.init(context, game.appId!!.replace("-",""))
                val hybridAD = HybridAD(context, initSetting(context, game.title), initYLHListener())
                hybridAD.loadUrl(gameUrl)
                MobclickAgent.onEvent(context, "game_enter", game.id.toString())
            } else {
                context.startActivity(Intent(context, GameActivity::class.java).apply {
                    putExtra("game_url", gameUrl)
                    putExtra("game_notice", game.notice)
                })
                MobclickAgent.onEvent(context, "game_enter", game.id.toString())
            }
        }

        private fun initSetting(context: Context, title: String? = null): HybridADSetting {
            val setting = HybridADSetting()
            // A null or empty title sets the title bar height to 0. Otherwise the title is shown
            // with the given colours.
            if (title.isNullOrEmpty()) {
                setting.titleBarHeight(0)
            } else {
                setting.title(title)
                //自定义标题条的背景色
                setting.titleBarColor(context.resources.getColor(R.color.white))
                //自定义标题的文字的颜色
                setting.titleColor(context.resources.getColor(R.color.color_ff555555))
            }
            return setting
        }

        private fun initYLHListener(): HybridADListener {
            // Every callback is empty, so load errors, page shows and closes of the hybrid view go
            // unhandled.
            return object : HybridADListener {
                override fun onError(adError: AdError) {
                }

                override fun onLoadFinished() {
                }

                override fun onClose() {
                }
                override fun onPageShow() {
                }

            }
        }
    }

    /**
     * An id of 0 or less skips the latest-game record. appId chooses between the HybridAD view and
     * this activity, and notice is passed to the activity as game_notice.
     */
    data class Game(val id: Int, val title: String?, val url: String?, val notice: String?, val appId: String?)
}
