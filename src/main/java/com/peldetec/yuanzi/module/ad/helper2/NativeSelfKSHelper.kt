/*
 * Wraps a KS full-screen video ad behind the IAdDisplay contract. load() prefetches an ad without
 * showing it. show() stores the listener, then either plays the cached ad at once or loads one
 * with mShouldShowAfterLoad set, so the load callback plays it. This object is the SDK's load and
 * interaction listener, and each event goes to the listener kept by the latest show(). Events that
 * arrive before any show() find no listener and are dropped.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener

/**
 * @desc: 快手自渲染广告帮助类
 *
 */
class NativeSelfKSHelper(
    val activity: Activity,
    val posId: String
) : IAdDisplay<INativeSelfListener>, KsLoadManager.FullScreenVideoAdListener, KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
    private var mCallback: INativeSelfListener? = null

    private var mReward: KsLoadManager? = null
    private var mFullScreenVideoAd: KsFullScreenVideoAd? = null
    private var mAdLoaded = false
    /**
     * Set only by show() when nothing is cached, and cleared by load(), so a prefetch never starts
     * playback by itself.
     */
    private var mShouldShowAfterLoad = false
    /**
     * Built once at construction from posId, so posId must parse as a Long, for example "7001"
     * gives scene 7001; any other string throws NumberFormatException when the helper is created.
     */
    private var mScene: KsScene = KsScene.Builder(posId.toLong()).build()
    private var position: String = ""

    override fun isLoadable(): Boolean {
        return false
    }

    override fun platform(): String {
        return "快手图文"
    }

    override fun postId(): String {
        return posId
    }


    init {
        mReward = KsAdSDK.getLoadManager()
    }

    fun setPosition(position: String) = apply {
        // Initialises the KS SDK and takes its load manager before the position is stored, and
        // returns this for chaining.
        AwardKSHelper.initKs()
        mReward = KsAdSDK.getLoadManager()
        this.position = position
    }
    override fun load() {
        mShouldShowAfterLoad = false
        mReward?.loadFullScreenVideoAd(mScene, this)
    }

    override fun show(listener: INativeSelfListener) {
        mCallback = listener
        // A cached ad plays at once; otherwise a fresh load starts and the flag makes
        // onFullScreenVideoAdLoad play it.
        if (mAdLoaded) {
            showRewardVideo()
        } else {
            mShouldShowAfterLoad = true
            mReward?.loadFullScreenVideoAd(mScene, this)
        }
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    private fun showRewardVideo() {
        // The cached ad is spent here, so the next show() loads a new one.
        mAdLoaded = false
        // An ad that is no longer enabled is not played and is reported like a failed load.
        if (mFullScreenVideoAd != null && mFullScreenVideoAd!!.isAdEnable) {
            // The interaction listener is attached before showing, so playback, click and dismiss
            // events reach the forwarders below.
            mFullScreenVideoAd!!.setFullScreenVideoAdInteractionListener(this)
            mFullScreenVideoAd!!.showFullScreenVideoAd(activity, null)
        } else {
            mCallback?.onADError("0", "加载失败或不可用")
        }
    }

    override fun onFullScreenVideoResult(p0: MutableList<KsFullScreenVideoAd>?) {

    }

    override fun onFullScreenVideoAdLoad(p0: MutableList<KsFullScreenVideoAd>?) {
        // Only the first ad is kept. A null or empty list is reported as an error.
        if (p0 != null && p0.size > 0) {
            mAdLoaded = true
            mFullScreenVideoAd = p0[0]
            if (mShouldShowAfterLoad) {
                showRewardVideo()
            }
        } else mCallback?.onADError("0", "加载失败或不可用")
    }

    override fun onError(p0: Int, p1: String?) {
        mCallback?.onADError(p0.toString(), p1)
    }

    override fun onAdClicked() {
        mCallback?.onADClicked()
    }

    override fun onPageDismiss() {
        mCallback?.onClosed()
    }

    /**
     * Both play-error numbers are passed on as strings, with the second in the place of the
     * message.
     */
    override fun onVideoPlayError(p0: Int, p1: Int) {
        mCallback?.onADError(p0.toString(), p1.toString())
    }

    override fun onVideoPlayStart() {
        mCallback?.onVideoStart()
    }

    override fun onVideoPlayEnd() {
        mCallback?.onVideoCompleted()
    }

    override fun onSkippedVideo() {

    }
}
