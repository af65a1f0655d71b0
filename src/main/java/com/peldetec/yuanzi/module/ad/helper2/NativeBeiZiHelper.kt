/*
 * Shows a BeiZi native image-text ad in a given container, turning the SDK's NativeAdListener
 * callbacks into INativeSelfListener calls. The request itself happens in show(), which records
 * the listener and asks for an ad sized to the container. The SDK callbacks then place the loaded
 * view in the container, forward exposure, click and close events, and empty the container on
 * close. The ad is destroyed on lifecycle ON_DESTROY.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.beizi.fusion.NativeAd
import com.beizi.fusion.NativeAdListener
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.INativeSelfListener
import com.peldetec.yuanzi.module.common.utils.ViewUtils
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class NativeBeiZiHelper(
    val activity: Activity,
    private val container: ViewGroup?,
    private val posId: String,
    private val count: Int = 1): IAdDisplay<INativeSelfListener>, NativeAdListener, LifecycleEventObserver {

    private var mCallback: INativeSelfListener? = null
    private var mNativeAd: NativeAd? = null

    override fun postId(): String {
        return posId
    }

    override fun platform(): String {
        return "BeiZi" + "图文广告"
    }

    override fun isLoadable(): Boolean {
        // Returns false, and load() does nothing, because the request is made in show().
        return false
    }

    override fun load() {

    }

    override fun show(listener: INativeSelfListener) {
        mCallback = listener
        KLog.d("", posId)
        // With no container, the listener gets an error with an empty code and message, and
        // nothing is requested.
        if (container != null) {
            // Any earlier NativeAd is destroyed before it is replaced, so only the newest request
            // is held.
            mNativeAd?.destroy()
            mNativeAd = NativeAd(activity, posId, this, 5000, 2)
            // The ad is requested at the container's width in dp with a 16:9 ratio
            val dpWidth = ViewUtils.px2Dp(activity, container.width.toFloat())
            // Height is width/16*9, so a container 320 dp wide asks for 320×180. A container that
            // has not been laid out yet has width 0.
            mNativeAd!!.loadAd(dpWidth, dpWidth / 16 * 9)
        } else mCallback?.onADError("", "")


    }

    override fun vipGetAwardSuccess(amount: String) {
    }

    override fun onAdClosed(view: View?) {
    }

    override fun onAdFailed(code: Int) {
        mCallback?.onADError(code.toString(), code.toString())
    }

    override fun onAdLoaded(v: View) {
        // The view goes to the listener before the container check, so onRenderView fires even
        // when an error follows. The container's old children are then replaced by this single
        // view.
        mCallback?.onRenderView(v)
        val container = container ?: run {
            mCallback?.onADError("", "")
            return
        }
        container.visibility = View.VISIBLE
        container.removeAllViews()
        container.addView(v)
    }

    override fun onAdShown() {
        mCallback?.onADExposed()
    }

    override fun onAdClosed() {
        mCallback?.onClosed()
        container?.run {
            removeAllViews()
            visibility = View.GONE
        }
    }

    override fun onAdClick() {
        mCallback?.onADClicked()
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Events other than ON_DESTROY are ignored. Cleanup waits 100 ms, then stops observing and
        // destroys the ad.
        if(event == Lifecycle.Event.ON_DESTROY) tPostDelay(100) {
            source.lifecycle.removeObserver(this)
            mNativeAd?.destroy()
        }
    }
}
