/*
 * Shows Baidu rewarded video ads on demand and forwards the SDK's callbacks to the IAwardListener
 * passed to show(). There is no preloading: load() does nothing and isLoadable() is false. Each
 * show() builds a new RewardVideoAd and shows it at once if it is already ready. Otherwise it
 * starts a load, and the finished video download triggers the show. Reward, errors, exposure,
 * clicks, close and play completion are relayed to mCallback, and exposure also calls
 * updateDone().
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import com.lorrovia.data.ad.StrategyAdBean
import com.baidu.mobads.sdk.api.MobadsPermissionSettings
import com.baidu.mobads.sdk.api.RewardVideoAd
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener

class AwardBdHelper(
    override val activity: Activity, override val bean: StrategyAdBean.OpenScreenAdList
) : BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>,
    RewardVideoAd.RewardVideoAdListener {

    constructor(activity: Activity, postId: String)
            : this(activity, StrategyAdBean.OpenScreenAdList(postId))

    private lateinit var mRewardVideoAd: RewardVideoAd
    var isInit = false

    override fun platform(): String {
        return "百度激励视频"
    }

    override fun postId(): String {
        return posId
    }


    override fun load() {

    }

    override fun show(listener: IAwardListener?) {
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }

        mCallback = listener

        // Runs once per helper instance, so the permission flags are set before the first ad is
        // created and never again.
        if (!isInit) {
            isInit = true
            // 配置百度SDK可以获取androidId
            MobadsPermissionSettings.setPermissionReadDeviceID(true)
            // 配置百度SDK可以获取应用列表
            MobadsPermissionSettings.setPermissionAppList(true)
        }

        // A fresh ad object replaces the previous one on every call. An older instance was also
        // built with this listener, so its callbacks still reach the current mCallback.
        mRewardVideoAd = RewardVideoAd(activity, posId, this)
        // 开发者需要换成在百度移动联盟平台申请的appsid
        mRewardVideoAd.setAppSid("YOUR_BAIDU_APP_SID")

        if (mRewardVideoAd.isReady) {
            toastDebug("支持预加载: ${platform()}, \n${postId()}")
            mRewardVideoAd.show()
            mCallback?.onLoadSuccess()
        } else {
            mRewardVideoAd.load()
            toastDebug("不支持预加载: ${platform()}, \n${postId()}")
        }

    }

    /** 激励验证回调,当视频播放满足设定条件时会触发该回调
     * @param arg0
     * 激励视频是否有效
     * @param extra
     * rewardInfo，包含奖励名称和数量
     */
    override fun onRewardVerify(arg0: Boolean, extra: MutableMap<String, Any>) {
        // The reward is reported only when the SDK marks the view as valid, and the reward info in
        // extra is ignored.
        if (arg0) {
            mCallback?.onReward()
        }

    }

    // 广告加载失败结果
    override fun onAdFailed(arg0: String) {
        // The SDK's failure text is passed as the error code, with an empty message.
        mCallback?.onError(arg0, "")
    }


    // 播放完成回调
    override fun playCompletion() {
        mCallback?.onShowEnd()
    }


    // 广告成功加载回调
    override fun onAdLoaded() {
    }

    /** 视频广告展示回调、点击回调、关闭回调 */
    //视频广告曝光
    override fun onAdShow() {
        mCallback?.onShowStart()
        updateDone()

    }

    //视频广告点击
    override fun onAdClick() {
        mCallback?.onAdClick()

    }

    //播放中途关闭回调
    override fun onAdClose(playScale: Float) {

        mCallback?.onAdClose()

    }

    /**视频广告跳过回调*/
    override fun onAdSkip(playScale: Float) {
    }

    /**视频素材下载回调*/
    override fun onVideoDownloadFailed() {

    }

    /**
     * This is the second half of the not-ready path in show(). Load success is reported here
     * rather than in onAdLoaded, and the ad is shown only once its video is cached.
     */
    override fun onVideoDownloadSuccess() {
        mCallback?.onLoadSuccess()
        // 在视频缓存下载完毕时进行广告展示
        mRewardVideoAd.show()

    }

    override fun isLoadable(): Boolean {
        return false
    }

    override fun vipGetAwardSuccess(amount: String) {
    }


}
