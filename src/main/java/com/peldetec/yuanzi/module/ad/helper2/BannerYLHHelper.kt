/*
 * Places a banner ad from UnifiedBannerView into the given container and passes the banner's
 * exposure, click, close and no-ad callbacks on to an IAwardListener. Each show call registers
 * this helper as a lifecycle observer on the activity and discards any earlier banner. It then
 * creates a fresh banner, sizes it, attaches it and loads it. The activity's ON_DESTROY later
 * destroys the current banner and unregisters the observer. Nothing is preloaded: isLoadable is
 * false and load is empty.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.graphics.Point
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.banner2.UnifiedBannerView
import com.qq.e.comm.util.AdError
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener

class BannerYLHHelper(
    private val mActivity: Activity,
    private val showAdContain: ViewGroup,
    private val mPosId: String
) : UnifiedBannerADListener, IAdDisplay<IAwardListener>, LifecycleEventObserver {
    /**
     * Only ON_DESTROY does any work; every other event is just logged.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        KLog.d("LifecycleOwner", event.toString())
        if (event == Lifecycle.Event.ON_DESTROY){
            unifiedBannerView?.destroy()
            source.lifecycle.removeObserver(this)
        }
    }
    /**
     * The banner now in showAdContain; it is replaced on each show and destroyed on ON_DESTROY.
     */
    private var unifiedBannerView: UnifiedBannerView? = null
    private var mCallBack: IAwardListener? = null

    // Full screen width, height at a 6.4:1 banner ratio
    private fun getUnifiedBannerLayoutParams(): FrameLayout.LayoutParams {
        // Width is read from the default display; for example, a width of 1080 px gives 1080 / 6.4
        // = 168.75, which rounds to a height of 169 px.
        return FrameLayout.LayoutParams(
            Point().also { mActivity.windowManager.defaultDisplay.getSize(it) }.x,
            Math.round(
                Point().also { mActivity.windowManager.defaultDisplay.getSize(it) }.x / 6.4f
            )
        )
    }

    override fun onADReceive() {

    }

    override fun onADExposure() {
        KLog.d("bannerAd", "onADExposure()--------${platform()}")
        mCallBack?.onExpose()
    }

    override fun onADClosed() {
        KLog.d("bannerAd", "onADClosed()------${platform()}")
        mCallBack?.onAdClose()
    }

    override fun onNoAD(error: AdError?) {
        KLog.d("bannerAd", "onNoAD()--${error?.errorCode}---${error?.errorMsg}------${platform()}")
        // The code is turned into text, so a null error gives "null" as the code.
        mCallBack?.onError("${error?.errorCode}", error?.errorMsg)
    }

    override fun onADClicked() {
        KLog.d("bannerAd", "onADClicked()---${platform()}")
        mCallBack?.onAdClick()
    }

    override fun onADLeftApplication() {

    }

    /**
     * mActivity must implement LifecycleOwner, or the cast below throws ClassCastException.
     */
    override fun show(listener: IAwardListener?) {
        KLog.d("bannerAd", "show()------${platform()}")
        mCallBack = listener
        (mActivity as LifecycleOwner).lifecycle.addObserver(this)
        // The earlier banner is detached and destroyed first, so repeated show calls do not pile
        // up banners in the container.
        if (unifiedBannerView != null) {
            showAdContain.removeView(unifiedBannerView)
            unifiedBannerView?.destroy()
        }
        // The view is added to the container with its computed size before loadAD is called.
        unifiedBannerView = UnifiedBannerView(mActivity, mPosId, this).apply {
            setRefresh(0)
            showAdContain.addView(this, getUnifiedBannerLayoutParams())
            loadAD()
        }
    }
    /**
     * Short platform tag used in the log lines above.
     */
    override fun platform() = "ylh"

    override fun postId(): String {
        return mPosId
    }

    override fun isLoadable(): Boolean {
        return false
    }

    override fun load() {

    }

    override fun vipGetAwardSuccess(amount: String) {

    }
}
