/*
 * Wraps a reward video ad from the RewardVideoAd SDK behind the shared award-helper interface. It
 * tracks a string load state that goes from "unload" to "loading" when loadAd() is called, to
 * "loaded" in onADCached, and back to "unload" once the ad is shown or fails. load() preloads
 * without showing. show() either plays a cached ad, starts a fresh load, or waits for the load
 * already running, and mShowAfterLoad tells onADCached which case applies. After each display the
 * helper preloads the next ad, so a later show() can play it at once.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import com.lorrovia.data.ad.StrategyAdBean
import com.galtedor.adsdk.video.RewardVideoAd
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener

class AwardLTSHelper(override val activity: Activity, override val bean: StrategyAdBean.OpenScreenAdList) :
    BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>, RewardVideoAd.RewardVideoListener {

    /**
     * Lets callers build the helper from a bare position id, which is wrapped in a new
     * OpenScreenAdList.
     */
    constructor(activity: Activity, postId: String) : this(activity, StrategyAdBean.OpenScreenAdList(postId))

    private val mReward = RewardVideoAd(activity, "YOUR_GALTEDOR_APP_ID", posId, 1, this)

    override fun platform(): String {
        return "洛塔斯视频"
    }

    override fun isLoadable() = true

    override fun postId() = posId

    override fun load() {
        KLog.d("", "$mLoadStatus, $posId")
        // Clearing the flag marks this as a background preload, so onADCached only caches the ad
        // and onADError stays silent.
        mShowAfterLoad = false
        if (mLoadStatus == "unload") {
            toastDebug("开始预加载: ${platform()}, \n$posId")
            mLoadStatus = "loading"
            mReward.loadAd()
        }
    }

    override fun show(listener: IAwardListener?) {
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }
        KLog.d("", "$mLoadStatus, $posId")
        mCallback = listener
        mShowAfterLoad = true
        // While the state is "loading", only the callback and the flag are updated here;
        // onADCached then plays the ad for this caller.
        if (mLoadStatus == "loaded") {
            toastDebug("使用预加载播放: ${platform()}, \n$posId")
            mLoadStatus = "unload"
            mReward.showAd(activity)
        } else if (mLoadStatus == "unload") {
            toastDebug("即将联网播放: ${platform()}, \n$posId")
            mLoadStatus = "loading"
            mReward.loadAd()
        } else {
            toastDebug("等待loading")
        }
    }

    override fun onADCached() {
        if (!mShowAfterLoad) {
            toastDebug("预加载成功: ${platform()}, $posId")
        }
        mLoadStatus = "loaded"
        mCallback?.onLoadSuccess()
        if (mShowAfterLoad) {
            mReward.showAd(activity)
        }
    }

    override fun onADShow() {
        mLoadStatus = "unload"
        mCallback?.onShowStart()
        if (isLoadable()) {
            // Starts the preload for the next show; since load() clears mShowAfterLoad, that ad is
            // only cached when it arrives.
            load()
        }
        updateDone()
    }

    override fun onReward() {
        mCallback?.onReward()
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    override fun onADClick() {
        mCallback?.onAdClick()
    }

    override fun onVideoComplete() {
        mCallback?.onShowEnd()
    }

    override fun onADClose() {
        mCallback?.onAdClose()
    }

    override fun onADError(arg0: Int) {
        mLoadStatus = "unload"
        // A failed background preload is not reported to the listener of the ad being shown.
        if (mShowAfterLoad) {
            mCallback?.onError(arg0.toString(), arg0.toString())
        }
    }
}
