/*
 * Drives a com.qq.e unified interstitial ad, created once per helper with this object as its
 * listener. It reports results to an IIntersListener and logs request, exposure and click events
 * with MobclickAgent under the current position. load() preloads without showing. show() either
 * shows a valid ad at once or loads with mShowAfterLoad set, so that onADReceive shows the ad when
 * it arrives. For video ads, the media callbacks are also routed here and mapped onto the same
 * opened, exposure and error callbacks. Cleanup is triggered from ON_DESTROY.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.comm.util.AdError
import com.socks.library.KLog
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.module.ad.helper2.listener.BaseIntersListener
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IIntersListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class IntersYLHHelper(
    val activity: Activity, private var posId: String
) : IAdDisplay<IIntersListener>,
    UnifiedInterstitialADListener, UnifiedInterstitialMediaListener,
    LifecycleEventObserver {

    override fun platform(): String = "优量汇插屏"

    override fun isLoadable(): Boolean = false

    override fun postId(): String = posId

    private var position: String = ""

    fun setPosition(position: String): IntersYLHHelper {
        this.position = position
        return this
    }

    override fun load() {
        MobclickAgent.onEvent(activity, "ad_zbzx_request", position)
        // Clearing the flag makes this a pure preload, so onADReceive only reports onADLoaded.
        mShowAfterLoad = false
        mInters.loadAD()
    }

    private val mInters: UnifiedInterstitialAD =
        UnifiedInterstitialAD(activity, posId, this)
    private var mCallback: IIntersListener? = null
    private var mShowAfterLoad = false//是否在加载后展示

    override fun show(listener: IIntersListener?) {
        MobclickAgent.onEvent(activity, "ad_zbzx_request", position)
        // A null listener is replaced by a BaseIntersListener with an empty onClose, so mCallback
        // is never null after show().
        mCallback = listener ?: object : BaseIntersListener(activity) {
            override fun onClose() {

            }

        }
        KLog.d("", posId + ", " + mInters.isValid)
        // Every show() first calls close() on the interstitial, then shows it if isValid or loads
        // it otherwise.
        mInters.close()
        if (mInters.isValid) mInters.show()
        else {
            // The flag stays true until load() clears it, so every later onADReceive also calls
            // show().
            mShowAfterLoad = true
            mInters.loadAD()
        }
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    override fun onADReceive() {//广告加载成功
        KLog.d("", mShowAfterLoad.toString())
        mCallback?.onADLoaded()
        // Pattern type 2 is treated as video. Only then is this object registered as the media
        // listener, so the onVideo callbacks fire only for such ads.
        if (mInters.adPatternType == 2)//视频类广告
            mInters.setMediaListener(this)

        if (mShowAfterLoad) {
            mInters.show()
        }
    }

    override fun onVideoCached() {

    }

    override fun onNoAD(error: AdError?) {
        // A null error passes null for both the code and the message.
        mCallback?.onADError(error?.errorCode?.toString(), error?.errorMsg)
    }

    override fun onADOpened() {
        mCallback?.onADOpened()
    }

    override fun onADExposure() {//广告曝光
        MobclickAgent.onEvent(activity, "ad_zbzx_show", position)
        mCallback?.onADExposure()
    }

    override fun onADClicked() {
        MobclickAgent.onEvent(activity, "ad_zbzx_click", position)
        mCallback?.onADClicked()
    }

    override fun onADClosed() {
        mCallback?.onADClosed()
    }

    // 视频广告播放完毕
    override fun onVideoComplete() {
        // Video completion is reported as exposure, so one video ad can produce onADExposure
        // twice.
        mCallback?.onADExposure()
    }

    override fun onVideoInit() {

    }

    override fun onVideoLoading() {

    }

    override fun onVideoPageOpen() {
        // Page open and video start both map to onADOpened, on top of the SDK's own onADOpened
        // call.
        mCallback?.onADOpened()
    }

    override fun onVideoReady(videoDuration: Long) {

    }

    override fun onVideoStart() {
        mCallback?.onADOpened()
    }

    override fun onVideoPause() {//视频暂停回调函数
    }

    override fun onVideoError(adError: AdError?) {// 视频播放失败
        mCallback?.onADError(adError?.errorCode?.toString(), adError?.errorMsg)
    }

    override fun onRenderFail() {
        // Render failure carries no SDK error object, so a fixed code "-1" is sent.
        mCallback?.onADError("-1", "Render Fail")
    }

    override fun onRenderSuccess() {

    }

    override fun onADLeftApplication() {

    }

    override fun onVideoPageClose() {
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            // After tPostDelay(100L), the observer is removed and mInters is destroyed.
            tPostDelay(100L) {
                source.lifecycle.removeObserver(this)
                mInters.destroy()
            }
        }
    }

}
