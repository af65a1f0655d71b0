/*
 * Shows a rewarded video through RewardVideoAD and passes its callbacks on to the IAwardListener
 * given to show. show stores that listener, sets mShowAfterLoad and starts loading the one
 * RewardVideoAD held by this helper. onADLoad then displays the video only while that flag is set.
 * mLoadStatus becomes "loaded" on load and goes back to "unload" on display or error. After
 * display, load runs again, clearing the flag, and updateDone is called last.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity

import com.lorrovia.data.ad.StrategyAdBean
import com.qq.e.ads.rewardvideo.RewardVideoAD
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener

class AwardYLHHelper(
    override val activity: Activity,
    override val bean: StrategyAdBean.OpenScreenAdList
) : BaseAwardHelper(activity, bean), IAdDisplay<IAwardListener>, RewardVideoADListener {

    constructor(activity: Activity, postId: String) : this(activity, StrategyAdBean.OpenScreenAdList(postId))

    override fun platform(): String {
        return "优量汇激励视频"
    }

    override fun postId(): String {
        return posId
    }

    override fun isLoadable(): Boolean {
        return true
    }

    /**
     * Clears mShowAfterLoad, so an onADLoad that arrives after this only reports success and does
     * not display the video.
     */
    override fun load() {
        KLog.d("", "$mLoadStatus, $posId")
        mCallback?.onLoadStart()
        mShowAfterLoad = false
        toastDebug("开始加载: ${platform()}, \n$posId")
    }

    /**
     * Built during construction with posId from the base class and this helper as listener; show
     * and onADLoad both use this single instance.
     */
    private var mReward = RewardVideoAD(activity, posId, this)

    override fun show(listener: IAwardListener?) {
        // When checkLimited reports a limit, the listener gets ERROR_CODE and ERROR_MSG and
        // nothing is loaded.
        if (checkLimited()) {
            listener?.onError(ERROR_CODE, ERROR_MSG)
            return
        }
        KLog.d("", "$mLoadStatus, $posId")
        mCallback = listener
        // The ad is shown once loading finishes (see onADLoad)
        mShowAfterLoad = true
        mReward.loadAD()
    }

    override fun onVideoCached() {

    }

    override fun onVideoComplete() {
        mCallback?.onShowEnd()
    }

    override fun onADExpose() {
        mCallback?.onExpose()
    }

    override fun onReward(map: MutableMap<String, Any>?) {
        mCallback?.onReward()
    }

    override fun onADClick() {
        mCallback?.onAdClick()
    }

    /**
     * After show the flag is true, so onLoadSuccess fires and then showAD runs; after load() it is
     * false, so only a debug toast appears.
     */
    override fun onADLoad() {
        if (!mShowAfterLoad) {
            toastDebug("预加载成功: ${platform()}, $posId")
        }
        mLoadStatus = "loaded"
        mCallback?.onLoadSuccess()
        if (mShowAfterLoad) {
            mReward.showAD()
        }
    }

    override fun onError(error: AdError?) {
        mLoadStatus = "unload"
        // The code is turned into text, so a null error gives "null" as the code.
        mCallback?.onError("${error?.errorCode}", error?.errorMsg)
    }

    override fun onADClose() {
        mCallback?.onAdClose()
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    /**
     * Because isLoadable returns true, load runs here after onShowStart and resets mShowAfterLoad;
     * updateDone follows.
     */
    override fun onADShow() {
        mLoadStatus = "unload"
        mCallback?.onShowStart()
        if (isLoadable()) {
            load()
        }
        updateDone()
    }
}
