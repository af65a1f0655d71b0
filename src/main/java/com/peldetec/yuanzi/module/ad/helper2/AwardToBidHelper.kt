/*
 * Wraps a ToBid (WindMill SDK) reward ad whose loading starts in the constructor, so the single
 * WMRewardAd is requested as soon as the helper exists. While needPlay is still true, a successful
 * load plays the ad automatically; after that, show() plays it only if the SDK reports it ready.
 * The map from posId to the bean title is passed to every show call. SDK callbacks are logged and
 * forwarded to the listener most recently passed to show(). The ad is destroyed shortly after the
 * lifecycle owner is destroyed.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.lorrovia.data.ad.StrategyAdBean
import com.socks.library.KLog
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.reward.WMRewardAd
import com.windmill.sdk.reward.WMRewardAdListener
import com.windmill.sdk.reward.WMRewardAdRequest
import com.windmill.sdk.reward.WMRewardInfo
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class AwardToBidHelper(override val activity: Activity, override val bean: StrategyAdBean.OpenScreenAdList) :
    BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>, WMRewardAdListener,
    LifecycleEventObserver {

    private val reward: WMRewardAd
    /**
     * Set only in init and cleared whenever the ad is played, so onVideoAdLoadSuccess auto-plays
     * only until the first play.
     */
    private var needPlay: Boolean = false
    private val map: HashMap<String, String>

    init {
        val request = WMRewardAdRequest(posId, null, null)
        reward = WMRewardAd(activity, request)
        // Set before loadAd(), so a load that succeeds before show() is called still plays; at
        // that point mCallback is still null.
        needPlay = true
        KLog.d("", "ToBid广告初始化: posId=$posId, title=${bean.title}")
        reward.setRewardedAdListener(this)
        reward.loadAd()
        map = HashMap<String, String>().apply {
            put(posId, bean.title)
        }
        KLog.d("", "ToBid广告位映射: $map")
    }

    override fun platform(): String {
        return "ToBid激励视频"
    }

    override fun isLoadable() = false

    override fun postId() = posId

    /**
     * Loading happens once in init and isLoadable() is false, so this method has nothing to do.
     */
    override fun load() {
    }

    override fun show(listener: IAwardListener?) {
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }
        KLog.d("posId=== ", posId)
        mCallback = listener
        if (reward.isReady) {
            reward.show(activity, map)
            needPlay = false
        } else {
            // A not-ready ad is reported only by a debug toast; no error reaches the listener
            // here.
            toastDebug("${platform()}:还未准备好, \n$posId")
        }
    }

    override fun onVideoAdLoadSuccess(placementId: String?) {
        KLog.d("", "ToBid广告加载成功: $placementId, posId=$posId")
        mCallback?.onLoadSuccess()
        if (needPlay) {
            KLog.d("", "ToBid广告准备显示: posId=$posId")
            //这里最好判断广告缓存是否可用，可用后再show广告
            reward.show(activity, map)
            needPlay = false
        }
    }

    override fun onVideoAdLoadError(p0: WindMillError?, p1: String?) {
        KLog.e("", "ToBid广告加载失败: error=${p0}, placementId=$p1")
        // Exactly one of the two branches runs: with an error object, its code and message are
        // forwarded; without one, code "-1" is sent.
        p0?.let {
            KLog.e("", "ToBid错误详情: errorCode=${it.errorCode}, message=${it.message}")
            mCallback?.onError(it.errorCode.toString(), "展示位id==${p1}, msg=${it.message}")
        }
        if (p0 == null) {
            KLog.e("", "ToBid没有回调错误信息")
            mCallback?.onError("-1", "ToBid没有回调错误信息")
        }
    }

    override fun onVideoAdPlayStart(p0: AdInfo?) {
        KLog.d("", "ToBid广告播放开始: $p0")
        mCallback?.onShowStart()
    }

    override fun onVideoAdPlayError(p0: WindMillError?, p1: String?) {
        KLog.e("", "ToBid广告播放错误: error=${p0}, placementId=$p1")
        p0?.let {
            KLog.e("", "ToBid播放错误详情: errorCode=${it.errorCode}, message=${it.message}")
            mCallback?.onError(it.errorCode.toString(), "展示位id==${p1}, msg=${it.message}")
        }
        if (p0 == null) {
            KLog.e("", "ToBid播放没有回调错误信息")
            mCallback?.onError("-1", "ToBid没有回调错误信息")
        }
    }


    override fun onVideoAdPlayEnd(p0: AdInfo?) {
        KLog.d("", "ToBid广告播放结束: $p0")
        mCallback?.onShowEnd()
    }

    override fun onVideoAdClicked(p0: AdInfo?) {
        KLog.d("", "ToBid广告被点击: $p0")
        mCallback?.onAdClick()
    }

    override fun onVideoAdClosed(p0: AdInfo?) {
        KLog.d("", "ToBid广告关闭: $p0")
        mCallback?.onAdClose()
    }

    override fun onVideoRewarded(p0: AdInfo?, p1: WMRewardInfo?) {
        KLog.d("", "ToBid广告奖励验证: $p0, rewardInfo=${p1}")
        mCallback?.onReward()
    }

    override fun vipGetAwardSuccess(amount: String) {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // After a 100 delay through tPostDelay, the helper stops observing the lifecycle and
            // destroys the ad.
            tPostDelay(100) {
                source.lifecycle.removeObserver(this)
                reward.destroy()
            }
        }
    }
}
