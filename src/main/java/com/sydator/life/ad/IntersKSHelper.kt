/*
 * Wraps the KsAdSDK interstitial flow behind LifeIAdDisplay. show() stores the caller's
 * LifeIIntersListener and initialises the SDK. It then requests an interstitial for the numeric
 * position id, with this object as the load listener. When an ad arrives, the helper reports
 * onADLoaded, attaches itself as the first ad's interaction listener and shows it at once on the
 * held Activity. Later SDK events (error, show, click, skip, close, dismiss, video error) are
 * relayed through mCallback; while it is null, events reach no listener.
 */
package com.sydator.life.ad

import android.app.Activity
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsVideoPlayConfig
import com.kwad.sdk.api.SdkConfig
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.init.LifeSdk
import com.socks.library.KLog

/**
 * 快手插屏
 * */
class IntersKSHelper(val activity: Activity, val mPosId: String) : LifeIAdDisplay<LifeIIntersListener>, KsLoadManager.InterstitialAdListener, KsInterstitialAd.AdInteractionListener {

    private var position: String = ""
    private val tag = "module_inter"
    /**
     * Returns this so the call can be chained right after construction.
     */
    fun setPosition(position: String): IntersKSHelper {
        this.position = position
        return this
    }

    private var mCallback: LifeIIntersListener? = null
    override fun platform(): String {
        return "快手插屏"
    }

    override fun postId(): String {
        return mPosId
    }

    /**
     * Only resets the flag and initialises the SDK; no ad is requested until show() runs.
     */
    override fun load() {
        mShowAfterLoad = false
        initKs()
    }

    override fun isLoadable(): Boolean {
        return false
    }

    override fun show(listener: LifeIIntersListener?) {
        KLog.d(tag, "show-----广告位---$mPosId---appId==${KsAdSDK.getAppId()}---appName==${LifeConfig.getInstance().getAppName()}")
        mCallback = listener
        // The SDK is initialised again on every show, before the load manager is used.
        initKs()
        // postId must be a decimal number, because toLong throws NumberFormatException otherwise;
        // e.g. "123" becomes scene id 123.
        val scene = KsScene.Builder(postId().toLong()).build()
        KsAdSDK.getLoadManager().loadInterstitialAd(scene, this)
    }

    override fun onRequestResult(adNumber: Int) {
        KLog.d(tag, adNumber.toString())
    }

    override fun onError(errorCode: Int, errorMsg: String?) {
        KLog.d(tag, "onError-----" + errorCode + "----" + errorMsg)
        // The Int code is turned into a String to fit the listener's signature.
        mCallback?.onADError(errorCode.toString(), errorMsg)
    }

    private var mShowAfterLoad = false
    private var mKsInterstitialAd: KsInterstitialAd? = null
    override fun onInterstitialAdLoad(adList: MutableList<KsInterstitialAd>?) {
        mCallback?.onADLoaded()
        // Only the first ad of the list is shown, and the reference is kept in mKsInterstitialAd.
        // A null or empty list has already triggered onADLoaded above but shows nothing.
        adList?.takeIf { !it.isNullOrEmpty() && it.isNotEmpty() }?.run {
            this[0].run {
                setAdInteractionListener(this@IntersKSHelper)
                this.showInterstitialAd(activity, KsVideoPlayConfig.Builder().build())
                mKsInterstitialAd = this@run
            }
        }
    }

    override fun onAdClicked() {
        mCallback?.onADClicked()
    }

    override fun onAdShow() {
        KLog.d(tag, "onAdShow-----")
        mCallback?.onADOpened()
    }

    override fun onVideoPlayStart() {
    }

    override fun onVideoPlayEnd() {
    }

    override fun onVideoPlayError(errorCode: Int, errorExtra: Int) {
        // The extra code is passed as the error message text.
        mCallback?.onADError(errorCode.toString(), errorExtra.toString())
    }

    /**
     * A skip reports onADClosed, just as onAdClosed below does.
     */
    override fun onSkippedAd() {
        mCallback?.onADClosed()
    }

    override fun onAdClosed() {
        mCallback?.onADClosed()
    }

    override fun onPageDismiss() {
        // Dismissing the ad page is reported to the listener as onADExposure.
        mCallback?.onADExposure()
    }

    private fun initKs() {
        // Picks appId and appName by whether LifeConfig's app name equals one fixed value, with
        // notifications on and debug off.
        val sdkConfig = SdkConfig.Builder()
            .appId(
                if (LifeConfig.getInstance().getAppName() == "Meta") {
                    "YOUR_KS_APP_ID_META"
                } else {
                    "YOUR_KS_APP_ID"
                }
            )
            .appName(
                if (LifeConfig.getInstance().getAppName() == "Meta") {
                    "Atoshi"
                } else {
                    "DeTok"
                }
            )
            .showNotification(true)
            .debug(false)
            .build()
        // Initialises with the application from LifeSdk rather than the Activity.
        KsAdSDK.init(LifeSdk.mApplication, sdkConfig)
    }

}
