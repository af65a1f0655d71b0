/*
 * Requests and shows a rewarded video through YmLoadManager each time show is called, and passes
 * the SDK's load and interaction callbacks on to the stored IAwardListener. Nothing is preloaded:
 * isLoadable is false and load is empty, so show both requests the ad and, once onRewardAdLoad
 * delivers an enabled ad, displays it at once. The loaded ad is kept in reward. When an observed
 * lifecycle reaches ON_DESTROY, that ad is destroyed after a 100 ms delay and the observer is
 * removed. updateDone is called once the ad is displayed.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.lorrovia.data.ad.StrategyAdBean
import com.fenneLin.YmLoadManager
import com.fenneLin.YmRewardAd
import com.fenneLin.YmScene
import com.fenneLin.views.YmConfig
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class AwardYmHelper(
    override val activity: Activity,
    override val bean: StrategyAdBean.OpenScreenAdList
) : BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>, YmLoadManager.RewardAdListener,
    YmRewardAd.RewardAdInteractionListener, LifecycleEventObserver {

    override fun platform(): String {
        return "聚力阅盟激励视频"
    }

    override fun postId(): String {
        return posId
    }

    override fun isLoadable(): Boolean {
        return false
    }

    override fun load() {

    }

    /**
     * Each call replaces mCallback, so callbacks from an earlier ad that is still running go to
     * the newest listener.
     */
    override fun show(listener: IAwardListener?) {
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }
        KLog.d("", "$posId")
        mCallback = listener
        val scene = YmScene.Builder().setPosId(posId).build()
        YmConfig.getLoadManager().loadRewardAd(scene, this)
    }

    override fun onError(code: Int, msg: String?) {
        mCallback?.onError("$code", "$msg")
    }

    override fun onRewardAdLoad(ad: YmRewardAd?) {
        // A null ad, or one whose isAdEnable is false, falls to the run branch and reports
        // "loadError" with an empty code; an enabled ad is stored in reward and shown on activity
        // at once.
        ad?.takeIf { it.isAdEnable }?.apply {
            reward = this
            setRewardAdInteractionListener(this@AwardYmHelper)
            showRewardAd(activity)
        }?: run {
            mCallback?.onError("", "loadError")
        }

    }

    override fun onAdShow() {
        mCallback?.onShowStart()
        updateDone()
    }

    override fun onAdClick() {
        mCallback?.onAdClick()
    }

    override fun onAdClose() {
        mCallback?.onAdClose()
    }

    override fun onAdComplete() {
        mCallback?.onShowEnd()
    }

    override fun onAdError() {
        // Empty code and message, so listeners cannot tell this error from others by its content.
        mCallback?.onError("", "")
    }

    override fun onRewardVerify() {
        mCallback?.onReward()
    }

    override fun onAdSkipped() {
        KLog.d("", "")
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    /**
     * Removing the observer and destroying reward are deferred by 100 ms through tPostDelay; if no
     * enabled ad was ever loaded, reward is null and only the observer is removed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            tPostDelay(100L) {
                source.lifecycle.removeObserver(this)
                reward?.destroy()
            }
        }
    }

    /**
     * Set only in onRewardAdLoad, and holds the last enabled ad so ON_DESTROY can destroy it.
     */
    var reward: YmRewardAd? = null
}
