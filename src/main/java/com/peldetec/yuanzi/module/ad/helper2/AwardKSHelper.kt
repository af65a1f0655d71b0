/*
 * Loads and shows Kuaishou rewarded video ads, supporting both preloading and play-on-demand.
 * mLoadStatus moves from "unload" to "loading" when a request is sent and to "loaded" when ads
 * arrive. It returns to "unload" on error, on show and on play start. mShowAfterLoad records
 * whether a show() is waiting, so that onRewardVideoAdLoad plays the ad at once. hasInit is
 * cleared by every load() and show() and lets only the first start or error callback of an attempt
 * reach the listener.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import com.lorrovia.data.ad.StrategyAdBean
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsRewardVideoAd
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.SdkConfig
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.global.globalContext

class AwardKSHelper(
    override val activity: Activity,
    override val bean: StrategyAdBean.OpenScreenAdList
) :
    BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>,
    KsLoadManager.RewardVideoAdListener, KsRewardVideoAd.RewardAdInteractionListener {

    constructor(activity: Activity, postId: String)
            : this(activity, StrategyAdBean.OpenScreenAdList(postId))

    /**
     * Cleared by load() and show(). The first error or play-start callback sets it so later ones
     * are not reported again, and while it is set showRewardVideo() does nothing.
     */
    private var hasInit = false

    /**
     * Holds the first ad from the latest successful load. It is shown only when the SDK reports it
     * enabled.
     */
    private var mRewardVideoAd: KsRewardVideoAd? = null
    /**
     * This is fetched at construction and again after initKs() while still null. If it is null, a
     * load request is skipped silently.
     */
    private var mReward: KsLoadManager? = KsAdSDK.getLoadManager()

    companion object {
        // Runs at the start of every load() and show(), not just once.
        fun initKs() {
            KsAdSDK.init(
                globalContext().applicationContext,
                SdkConfig.Builder()
                    .appId("YOUR_KS_APP_ID")
                    .appName("TTXC")
                    .showNotification(true)
                    .debug(false)
                    .build()
            )
        }
    }

    override fun platform(): String {
        return "快手激励视频"
    }

    override fun postId(): String {
        return posId
    }

    override fun load() {
        KLog.d("", "${mLoadStatus}, YOUR_KS_APP_ID, ${posId}")
        initKs()
        if (mReward == null) mReward = KsAdSDK.getLoadManager()
        hasInit = false

        mCallback?.onLoadStart()
        // A standalone load() is a preload, so it announces itself and clears mShowAfterLoad.
        // show() sets the flag itself when it wants playback.
        if (!mShowAfterLoad) {
            toastDebug("开始预加载: ${platform()}, \n${postId()}")
        }
        mShowAfterLoad = false
        // A request is sent only from the idle state. While "loading" or "loaded", the call just
        // returns, so duplicate requests are never sent.
        if (mLoadStatus == "unload") {
            mLoadStatus = "loading"
            // posId must be numeric, because toLong() throws for any other text.
            mReward?.loadRewardVideoAd(
                KsScene.Builder(posId.toLong()).build(),
                this@AwardKSHelper
            )
        }
    }

    override fun show(listener: IAwardListener?) {
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }

        KLog.d("", "${mLoadStatus}, YOUR_KS_APP_ID, ${posId}")

        initKs()
        if (mReward == null) mReward = KsAdSDK.getLoadManager()
        hasInit = false

        mCallback = listener
        mShowAfterLoad = true
        // After a finished preload the status is "loaded" and the ad plays now. When idle, a
        // request is sent and onRewardVideoAdLoad plays the result because mShowAfterLoad is true.
        // While "loading", the pending request plays it on arrival.
        when (mLoadStatus) {
            "loaded" -> {
                toastDebug("使用预加载播放: ${platform()}, \n${postId()}")
                showRewardVideo()
            }
            "unload" -> {
                toastDebug("即将联网播放: ${platform()}, \n${postId()}")
                mLoadStatus = "loading"
                mReward?.loadRewardVideoAd(
                    KsScene.Builder(posId.toLong()).build(),
                    this@AwardKSHelper
                )
            }
            else -> {
                toastDebug("等待loading")
            }
        }

    }

    private fun showRewardVideo() {
        KLog.d("", "${mRewardVideoAd}, hasInit: ${hasInit}")
        // The status is reset before showing so the next load() or show() requests a new ad
        // instead of reusing this one.
        mLoadStatus = "unload"
        if (!hasInit) {
            if (mRewardVideoAd?.isAdEnable == true) {
                mRewardVideoAd?.run {
                    setRewardAdInteractionListener(this@AwardKSHelper)
                    showRewardVideoAd(activity, null)
                }

            } else {
                mCallback?.onError("0", "加载失败或不可用")
            }
        }
    }

    override fun onRewardVideoAdLoad(ads: MutableList<KsRewardVideoAd>?) {
        if (ads != null && ads.size > 0) {
            if (!mShowAfterLoad) {
                toastDebug("预加载成功: ${platform()}, ${postId()}")
            }
            mLoadStatus = "loaded"
            mCallback?.onLoadSuccess()

            // Only the first returned ad is kept, and it replaces any earlier one.
            mRewardVideoAd = ads[0]
            if (mShowAfterLoad) {
                showRewardVideo()
            }

        } else {
            mLoadStatus = "unload"
            mCallback?.onError("0", "加载失败或不可用")
        }
    }

    override fun onError(code: Int, msg: String) {
        KLog.d("", "hasInit: ${hasInit}, YOUR_KS_APP_ID, $code, $msg")
        // Returning to "unload" lets a later load() or show() retry.
        mLoadStatus = "unload"
        if (!hasInit) {
            mCallback?.onError(code.toString(), msg)
            hasInit = true
        }
    }

    override fun onPageDismiss() {
        mCallback?.onAdClose()
    }

    override fun onRewardVerify() {
        mCallback?.onReward()
    }

    override fun onAdClicked() {
        mCallback?.onAdClick()
    }

    override fun onVideoPlayStart() {
        mLoadStatus = "unload"
        if (!hasInit) {
            mCallback?.onShowStart()
            // load() clears hasInit and mShowAfterLoad, and hasInit is set again right after. An
            // error from this background preload is therefore not reported, and the preloaded ad
            // waits for the next show().
            if (isLoadable()) load()

            hasInit = true

            updateDone()
        }
    }

    /**
     * Follows the same once-per-attempt rule as onError, passing the SDK's two ints as the code
     * and message strings.
     */
    override fun onVideoPlayError(code: Int, extra: Int) {
        mLoadStatus = "unload"
        if (!hasInit) {
            mCallback?.onError(code.toString(), extra.toString())
            hasInit = true
        }
    }

    override fun onVideoPlayEnd() {
        mCallback?.onShowEnd()
    }

    override fun onExtraRewardVerify(p0: Int) {

    }

    override fun onRewardStepVerify(taskType: Int, currentTaskStatus: Int) {
    }

    override fun onRewardVerify(p0: MutableMap<String, Any>?) {

    }

    override fun onVideoSkipToEnd(playTime: Long) {

    }

    override fun onRewardVideoResult(results: MutableList<KsRewardVideoAd>) {

    }

    /**
     * Returning true makes onVideoPlayStart preload the next ad while the current one plays.
     */
    override fun isLoadable(): Boolean {
        return true
    }

    override fun vipGetAwardSuccess(amount: String) {
    }

}
