/*
 * Shows a Sigmob splash ad in the given container and turns the SDK's listener callbacks into
 * ADListent calls tagged with AD_TYPE. loadAd builds the request, creates the ad with an anonymous
 * listener, starts loadAndShow and then reports onLoad. The later callbacks report success on
 * load, failure at most once, clicks, close and skip.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.ViewGroup
import com.sigmob.windad.Splash.WindSplashAD
import com.sigmob.windad.Splash.WindSplashADListener
import com.sigmob.windad.Splash.WindSplashAdRequest
import com.sigmob.windad.WindAdError
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.ConstantsAd

class SplashADSigmob(private val positionId: String?) : ISplashAD {

    /**
     * Passed as the first argument of every ADListent call from this class, so the receiver can
     * tell which network produced the event.
     */
    private val AD_TYPE = "Sigmob"

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        KLog.d("", "sigmob: ${ConstantsAd.SIGMOB_APP_ID}, $positionId")
        // The placement comes from positionId, and the two other request arguments are null.
        val splashADRequest = WindSplashAdRequest(positionId, null, null)
        splashADRequest.disableAutoHideAd = true
        splashADRequest.fetchDelay = 5
        // Both failure callbacks share this flag. A load failure followed by a show error, for
        // example, still yields just one onFail.
        var hasError = false
        WindSplashAD(
            splashADRequest,
            object : WindSplashADListener {
                override fun onSplashAdShow(placementId: String?) {
                    KLog.d("", "$placementId")
                }
                //请求成功
                override fun onSplashAdLoadSuccess(placementId: String?) {
                    KLog.d("", "$placementId")
                    // Success is reported when the ad loads, not when it is shown, because
                    // onSplashAdShow only logs.
                    listen.onSuccess(AD_TYPE)
                }
                //请求失败
                override fun onSplashAdLoadFail(windAdError: WindAdError?, placementId: String?) {
                    KLog.d("", "${windAdError?.errorCode}, ${windAdError?.message}, $placementId")
                    if (!hasError) {
                        hasError = true
                        listen.onFail(AD_TYPE, "${windAdError?.errorCode}, ${windAdError?.message}")
                    }
                }

                //播放失败
                override fun onSplashAdShowError(windAdError: WindAdError?, placementId: String?) {
                    KLog.d("", "${windAdError?.errorCode}, ${windAdError?.message}, $placementId")
                    if (!hasError) {
                        hasError = true
                        listen.onFail(AD_TYPE, "${windAdError?.errorCode}, ${windAdError?.message}")
                    }
                }

                override fun onSplashAdClick(placementId: String?) {
                    KLog.d("", "$placementId")
                    listen.onClickAD(AD_TYPE)
                }

                override fun onSplashAdClose(placementId: String?) {
                    KLog.d("", "$placementId")
                    // Closing maps to adFinish while skipping maps to onClickSkip, so the listener
                    // can tell the two endings apart.
                    listen.adFinish(AD_TYPE)
                }

                override fun onSplashAdSkip(placementId: String?) {
                    KLog.d("", "$placementId")
                    listen.onClickSkip(AD_TYPE)
                }
            }).loadAndShow(container)
        // This runs after loadAndShow(container) has been called on the new ad, not before it.
        listen.onLoad(AD_TYPE)
    }

}
