/*
 * Displays one native express ad from the com.qq.e SDK in showAdContain each time show() is
 * called, with this object as the SDK listener. show() attaches this object to the activity
 * lifecycle, stores the callback and starts a fresh one-ad request. onADLoaded then swaps the
 * rendered view into the container. The current view is held in nativeExpressADView and destroyed
 * when a newer ad arrives or the activity reaches ON_DESTROY. load() is empty and isLoadable() is
 * false, so display only happens through show().
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.qq.e.ads.cfg.VideoOption
import com.qq.e.ads.nativ.ADSize
import com.qq.e.ads.nativ.NativeExpressAD
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.comm.util.AdError
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener

class ImageTextYLHHelper(
        private val mActivity: Activity,
        private val showAdContain: ViewGroup, private val mPosId: String)
    : NativeExpressAD.NativeExpressADListener, LifecycleEventObserver, IAdDisplay<INativeSelfListener> {
    private var mCallback: INativeSelfListener? = null

    override fun postId(): String = mPosId

    override fun isLoadable(): Boolean = false

    override fun platform(): String = "优量汇图文广告"

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        KLog.d("LifecycleOwner", event.toString())
        // Destroying the held view and removing the observer on ON_DESTROY keeps a finished
        // activity from being observed again.
        if (event == Lifecycle.Event.ON_DESTROY) {
            nativeExpressADView?.destroy()
            source.lifecycle.removeObserver(this)
        }
    }

    override fun load() {

    }

    override fun show(listener: INativeSelfListener?) {
        (mActivity as LifecycleOwner).lifecycle.addObserver(this)
        mCallback = listener
        // A new request object is built on every call, sized to full width with automatic height.
        // loadAD(1) asks for one ad, and videos autoplay muted only on Wi-Fi.
        NativeExpressAD(mActivity, ADSize(ADSize.FULL_WIDTH, ADSize.AUTO_HEIGHT), mPosId, this)
            .apply {
                setVideoOption(VideoOption.Builder()
                        .setAutoPlayPolicy(VideoOption.AutoPlayPolicy.WIFI)
                        .setAutoPlayMuted(true)
                        .build())
            }.loadAD(1)
    }

    override fun vipGetAwardSuccess(amount: String) {

    }

    override fun onNoAD(error: AdError?) {
        // Only errors and clicks reach the callback; load and close results are handled here.
        mCallback?.onADError(error?.errorCode.toString(), error?.errorMsg)
    }

    override fun onADLoaded(adList: MutableList<NativeExpressADView>?) {
        KLog.i("优量汇图文", "onADLoaded: ${adList?.size}")
        // The previous view is destroyed before replacement, and only the first ad in the list is
        // kept.
        nativeExpressADView?.destroy()
        nativeExpressADView = adList?.getOrNull(0)
        nativeExpressADView?.render()
        if (showAdContain.childCount > 0) showAdContain.removeAllViews()
        showAdContain.addView(nativeExpressADView)
    }

    override fun onRenderFail(adView: NativeExpressADView?) {
        adView?.destroy()
    }

    override fun onADExposure(adView: NativeExpressADView?) {

    }

    override fun onRenderSuccess(adView: NativeExpressADView?) {

    }

    override fun onADClicked(adView: NativeExpressADView?) {
        mCallback?.onADClicked()
    }

    override fun onADClosed(adView: NativeExpressADView?) {
        adView?.destroy()
    }

    override fun onADLeftApplication(adView: NativeExpressADView?) {

    }

    private var nativeExpressADView: NativeExpressADView? = null
}
