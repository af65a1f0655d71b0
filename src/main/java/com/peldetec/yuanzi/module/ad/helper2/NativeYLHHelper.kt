/*
 * Loads native express ads for one placement through the com.qq.e NativeExpressAD SDK and shows
 * the first returned view in an optional host container, forwarding load, render, click, exposure,
 * close, video and error events to an INativeListener. show() stores the listener, builds the
 * NativeExpressAD once through initSDK() with this object as its listener, and requests count ads.
 * The SDK then calls back into this same object, which serves as both the ad listener and the
 * media listener. onADLoaded renders the first view and swaps it into the container, while close,
 * render failure and video error hide the container. Preloading is not supported: isLoadable() is
 * false and load() throws.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeListener

/**
 * 优量汇
 */
class NativeYLHHelper(
    val activity: Activity,
    private val container: ViewGroup?,
    private val posId: String,
    private val count: Int = 1
) : IBaseHelper, IAdDisplay<INativeListener<NativeExpressADView>>,
    NativeExpressAD.NativeExpressADListener,
    NativeExpressMediaListener {


    override fun vipGetAwardSuccess(amount: String) {

    }

    companion object{
        fun show(){

        }
    }

    private val TAG = "NativeYLHHelper"

    /**
     * Builds the ad object only on the first call and registers this helper for its callbacks;
     * videos always autoplay muted in place and keep sound on the detail page.
     */
    override fun initSDK(){
        println("NativeYLHHelper.initSDK: 广告id：$posId")
        if (mNative ==null){
            mNative = NativeExpressAD(activity, ADSize(-1, -2), posId, this)
            mNative!!.setVideoOption(
                VideoOption.Builder()
                    .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                    .setAutoPlayMuted(true)
                    .setDetailPageMuted(false)
                    .build()
            )
        }
    }

    override fun isLoadable(): Boolean {
        return false
    }
    override fun postId(): String {
        return posId
    }
    override fun platform(): String {
        return "优良汇图文"
    }
    /**
     * Every call throws; isLoadable() returns false to signal this.
     */
    override fun load() {
        throw Exception("不支持预加载")
    }


    private var mNative: NativeExpressAD? = null
    private var mCallback: INativeListener<NativeExpressADView>? = null
    /**
     * Every call reuses the same NativeExpressAD and requests count ads; the most recently stored
     * listener gets the events from all loads.
     */
    override fun show(listener: INativeListener<NativeExpressADView>) {
        mCallback = listener
        initSDK()
        mNative!!.loadAD(count)
    }


    override fun onNoAD(p0: AdError?) {
        // A null error turns into the code text "null".
        mCallback?.onError(p0?.errorCode.toString(), p0?.errorMsg)
    }

    override fun onADClicked(p0: NativeExpressADView?) {
        mCallback?.onClicked(p0)
    }

    /**
     * Closing empties and hides the host, then destroys the closed view.
     */
    override fun onADClosed(p0: NativeExpressADView?) {
        mCallback?.onClosed(p0)
        container?.let {
            it.removeAllViews()
            it.visibility = View.GONE
        }
        p0?.let {
            it.destroy()
        }
    }


    override fun onADExposure(p0: NativeExpressADView?) {
        mCallback?.onExposure(p0)
    }

    override fun onADLeftApplication(p0: NativeExpressADView?) {
    }

    // 在EXPRESS广告数据拉回时回调
    override fun onADLoaded(p0: MutableList<NativeExpressADView>?) {
        // The listener is notified before any rendering, even for a null list; with no container,
        // nothing is rendered or attached.
        mCallback?.onLoaded(p0)
        container?.let {
            if (p0 == null) return
            val adView = p0[0] ?: return
            val adData = adView.getBoundData()
            println("NativeYLHHelper.onADLoaded: ${adData.title}, ${adData.desc}, ${adData.adPatternType}")
            adView.setMediaListener(this)
            adView.render()
            // Older NativeExpressADView children, apart from the new view itself, are destroyed
            // before the host is cleared, so a repeated load does not leave the previous ad alive.
            if (it.childCount > 0) {
                for (i in 0 until it.childCount) {
                    val old = it.getChildAt(i)
                    if (old is NativeExpressADView && old !== adView) old.destroy()
                }
                it.removeAllViews()
            }
            it.addView(adView)
            it.visibility = View.VISIBLE
        }
    }
    /**
     * Reports code -1 and hides the host but keeps its children.
     */
    override fun onRenderFail(p0: NativeExpressADView?) {
        mCallback?.onError("-1", "渲染失败")
        container?.let {
            it.visibility = View.GONE
        }
    }

    override fun onRenderSuccess(p0: NativeExpressADView?) {
        mCallback?.onRenderSuccess(p0)
    }

    override fun onVideoCached(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoCached: ")
    }

    /**
     * Of the video events, only completion and start reach the listener; all the others are only
     * logged.
     */
    override fun onVideoComplete(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoComplete: ")
        mCallback?.onVideoEnd(p0)

    }

    /**
     * Hides the host and reports through the same onError that load failures use.
     */
    override fun onVideoError(p0: NativeExpressADView?, p1: AdError?) {
        Log.d(TAG, "onVideoError: ${p1?.errorCode}, ${p1?.errorMsg}")
        container?.let {
            it.visibility = View.GONE
        }
        mCallback?.onError(p1?.errorCode.toString(), p1?.errorMsg)
    }

    override fun onVideoInit(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoInit: ")
    }

    override fun onVideoLoading(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoLoading: ")
    }

    override fun onVideoPageClose(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoPageClose: ")
    }

    override fun onVideoPageOpen(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoPageOpen: ")
    }

    override fun onVideoPause(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoPause: ")
    }

    override fun onVideoReady(p0: NativeExpressADView?, p1: Long) {
        Log.d(TAG, "onVideoReady: ")
    }

    override fun onVideoStart(p0: NativeExpressADView?) {
        Log.d(TAG, "onVideoStart: ")
        mCallback?.onVideoStart(p0)
    }

}
