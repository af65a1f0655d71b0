/*
 * Wraps a WindMill interstitial behind IAdDisplay, forwarding SDK callbacks to an IIntersListener
 * and logging request and exposure events with MobclickAgent under the current position.
 * setPosition() builds the ad object and must run before load(), show() or the ON_DESTROY cleanup,
 * because windInterstitialAd is lateinit and throws until it is set. show() displays a ready ad or
 * starts a load. A successful load reports onADLoaded and then calls show() again. Because of
 * that, any successful load ends in a display attempt, including one started directly by load().
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.umeng.analytics.MobclickAgent
import com.windmill.sdk.WindMillError
import com.windmill.sdk.interstitial.WMInterstitialAd
import com.windmill.sdk.interstitial.WMInterstitialAdListener
import com.windmill.sdk.interstitial.WMInterstitialAdRequest
import com.windmill.sdk.models.AdInfo
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IIntersListener
import com.peldetec.yuanzi.module.common.utils.tPostDelay

class IntersToBidHelper(
    val activity: Activity, private var posId: String
) : IAdDisplay<IIntersListener>, WMInterstitialAdListener,
    LifecycleEventObserver {

    override fun platform(): String = "ToBid插屏"

    override fun isLoadable(): Boolean = false

    override fun postId(): String = posId

    private var position: String = ""

    fun setPosition(position: String): IntersToBidHelper {
        this.position = position
        // Each call replaces windInterstitialAd with a new request for posId, so an ad loaded
        // earlier is no longer referenced by this helper.
        windInterstitialAd =
            WMInterstitialAd(
                activity,
                WMInterstitialAdRequest(
                    posId,
                    null,
                    null
                )
            )
        windInterstitialAd.setInterstitialAdListener(this)
        return this
    }

    private lateinit var windInterstitialAd: WMInterstitialAd
    private var mCallback: IIntersListener? = null
    private var mShowAfterLoad = false//是否在加载后展示

    override fun load() {
        MobclickAgent.onEvent(activity, "ad_zbzx_request", position)
        mShowAfterLoad = false
        windInterstitialAd.loadAd()
    }

    override fun show(listener: IIntersListener?) {
        mCallback = listener
        // When the ad is not ready, load() runs, and the stored callback receives the outcome
        // through the load callbacks below.
        if (windInterstitialAd.isReady) {
            MobclickAgent.onEvent(
                activity,
                "ad_zbzx_exposure",
                position
            )
            windInterstitialAd.show(activity, null)
        } else load()
    }

    override fun vipGetAwardSuccess(amount: String) {

    }
    override fun onInterstitialAdLoadSuccess(placementId: String?) {
        mCallback?.onADLoaded()
        // Re-entering show() with the stored callback is what turns a finished load into a
        // display.
        show(mCallback)
    }

    override fun onInterstitialAdPlayStart(info: AdInfo?) {
        mCallback?.onADOpened()
    }

    override fun onInterstitialAdPlayEnd(info: AdInfo?) {

    }

    override fun onInterstitialAdClicked(info: AdInfo?) {
        mCallback?.onADClicked()
    }

    override fun onInterstitialAdClosed(info: AdInfo?) {
        mCallback?.onADClosed()
    }

    override fun onInterstitialAdLoadError(
        windMillError: WindMillError?,
        placementId: String?
    ) {
        // If windMillError is null, the code becomes the text "null", because toString() on a null
        // receiver returns "null". The message always includes the placement id.
        mCallback?.onADError(
            windMillError?.errorCode.toString(),
            "广告位id=$placementId,msg==${windMillError?.message}"
        )
    }

    override fun onInterstitialAdPlayError(
        windMillError: WindMillError?,
        placementId: String?
    ) {
        mCallback?.onADError(
            windMillError?.errorCode.toString(),
            "广告位id=$placementId,msg==${windMillError?.message}"
        )
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {

        if (event == Lifecycle.Event.ON_DESTROY) {
            // Observer removal and destroy run through tPostDelay(100L) rather than directly
            // inside the lifecycle callback.
            tPostDelay(100L) {
                source.lifecycle.removeObserver(this)
                windInterstitialAd.destroy()
            }
        }
    }
}
