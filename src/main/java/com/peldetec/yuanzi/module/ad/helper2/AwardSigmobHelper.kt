/*
 * Shows a Sigmob reward video on demand: every show() destroys the previous WindRewardVideoAd,
 * builds a new one for posId and loads it, and the load-success callback plays it straight away.
 * Nothing is preloaded, since isLoadable() is false and load() only clears the error flag. SDK
 * callbacks go to the listener passed to show(). Every failure callback goes through error(),
 * which reports at most one error until mHasError is cleared again. As a lifecycle observer, the
 * helper tears the ad down shortly after its owner is destroyed.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.data.ad.StrategyAdBean
import com.sigmob.windad.WindAdError
import com.sigmob.windad.rewardVideo.WindRewardAdRequest
import com.sigmob.windad.rewardVideo.WindRewardInfo
import com.sigmob.windad.rewardVideo.WindRewardVideoAd
import com.sigmob.windad.rewardVideo.WindRewardVideoAdListener
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.ConstantsAd
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class AwardSigmobHelper(override val activity: Activity, override val bean: StrategyAdBean.OpenScreenAdList) :
    BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>, WindRewardVideoAdListener,
    LifecycleEventObserver {

    var rewardAd: WindRewardVideoAd? = null
    /**
     * Set by the first reported failure and cleared by load() and show(), so the preload-fail,
     * load-error and play-error callbacks of one attempt produce a single onError.
     */
    private var mHasError = false

    override fun platform(): String {
        return "Sigmob激励视频"
    }

    override fun isLoadable() = false

    override fun postId() = posId

    override fun load() {
        mHasError = false
    }

    override fun show(listener: IAwardListener?) {
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }
        KLog.d("", "sigmob: ${ConstantsAd.SIGMOB_APP_ID}, $posId")
        mHasError = false
        mCallback = listener
        val request = WindRewardAdRequest(posId, null, null)
        // Destroys and replaces any previous rewardAd; the listener is set before loadAd() so no
        // callback is missed.
        rewardAd?.destroy()
        rewardAd = WindRewardVideoAd(request).apply {
            setWindRewardVideoAdListener(this@AwardSigmobHelper)
            loadAd()
        }
    }

    /**
     * A null code or message becomes the text "null" through toString(), so the listener always
     * receives non-null strings.
     */
    fun error(code: String?, msg: String?) {
        KLog.d("", "$mHasError, $code, $msg")
        if (!mHasError) {
            mHasError = true
            mCallback?.onError(code.toString(), msg.toString())
        }
    }

    //视频预缓存成功时调用
    override fun onRewardAdPreLoadSuccess(placementId: String?) {

    }

    //视频数据加载成功时调用
    override fun onRewardAdLoadSuccess(placementId: String?) {
        mCallback?.onLoadSuccess()
        // When the loaded ad is ready it is played right away; otherwise the attempt ends through
        // error() with code "-1".
        rewardAd?.run {
            if (isReady) {
                show(null)
            } else {
                error("-1", "is not ready")
            }
        }
    }

    //当视频预缓存失败时调用
    override fun onRewardAdPreLoadFail(placementId: String?) {
        // The placement id is passed as both code and message; the load-error and play-error
        // callbacks do the same.
        error(placementId.toString(), placementId.toString())
    }

    //视频开始播放时调用
    override fun onRewardAdPlayStart(placementId: String?) {
        mCallback?.onShowStart()
        updateDone()
    }

    //视频播放完成时调用
    override fun onRewardAdPlayEnd(placementId: String?) {
        mCallback?.onShowEnd()
    }

    //视频广告被点击
    override fun onRewardAdClicked(placementId: String?) {
        mCallback?.onAdClick()
    }

    //视频广告被关闭
    override fun onRewardAdClosed(placementId: String?) {
        mCallback?.onAdClose()
    }

    //视频广告播放完毕，可以给用户奖励时调用
    override fun onRewardAdRewarded(rewardInfo: WindRewardInfo?, placementId: String?) {
        mCallback?.onReward()
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    //视频数据加载失败时调用
    override fun onRewardAdLoadError(adError: WindAdError?, placementId: String?) {
        error(placementId.toString(), placementId.toString())
    }

    //视频播放失败时调用
    override fun onRewardAdPlayError(adError: WindAdError?, placementId: String?) {
        error(placementId.toString(), placementId.toString())
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // After a 100 delay through tPostDelay, the helper unregisters itself and destroys the
            // current ad, if there is one.
            tPostDelay(100) {
                source.lifecycle.removeObserver(this)
                rewardAd?.destroy()
            }
        }
    }
}
