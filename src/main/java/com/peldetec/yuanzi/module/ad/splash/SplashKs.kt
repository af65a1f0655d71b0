/*
 * Loads a Kuaishou splash screen ad through KsAdSDK, places its view in the container and forwards
 * events to ADListent tagged AD_TYPE. loadAd reports onLoad, shows the container, starts the SDK
 * when no load manager exists and then requests an ad for positionId. The load callback builds the
 * ad view with an interaction listener and puts it into the container in place of any earlier
 * children.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.kwad.sdk.api.KsAdSDK
import com.kwad.sdk.api.KsLoadManager
import com.kwad.sdk.api.KsScene
import com.kwad.sdk.api.KsSplashScreenAd
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper2.AwardKSHelper

class SplashKs(private val positionId: String) : ISplashAD {

    private val AD_TYPE = "快手"

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        listen.onLoad(AD_TYPE)
        container.visibility = View.VISIBLE

        // When getLoadManager returns null, the SDK is set up through AwardKSHelper.initKs and
        // started. If it is still null afterwards, the ?. call below skips the request, and no
        // further callback reaches listen.
        if (KsAdSDK.getLoadManager() == null) {
            AwardKSHelper.initKs()
            KsAdSDK.start()
        }

        // positionId must parse as a Long. A non-numeric value makes toLong throw
        // NumberFormatException here, outside any catch.
        KsAdSDK.getLoadManager()?.loadSplashScreenAd(
            KsScene.Builder(positionId.toLong()).build(),
            object : KsLoadManager.SplashScreenAdListener {
                override fun onSplashScreenAdLoad(p0: KsSplashScreenAd?) {
                    // A null ad or null view is reported through onFail.
                    if (p0 != null) {
                        // p0 here is the loaded ad. Inside onAdShowError, p0 is instead that
                        // callback's error code.
                        val splashScreenView = p0.getView(activity, object : KsSplashScreenAd.SplashScreenAdInteractionListener {
                            override fun onAdClicked() {
                                listen.onClickAD(AD_TYPE)
                            }

                            override fun onAdShowError(p0: Int, p1: String?) {
                                KLog.e("", "$positionId: $p0, $p1")
                                listen.onFail(AD_TYPE, "code=${p0}, message=${p1}")
                            }

                            override fun onAdShowStart() {
                                listen.onSuccess(AD_TYPE)
                            }

                            override fun onAdShowEnd() {
                                listen.adFinish(AD_TYPE)
                            }

                            override fun onDownloadTipsDialogShow() {
                            }

                            override fun onDownloadTipsDialogCancel() {
                            }

                            override fun onDownloadTipsDialogDismiss() {
                            }

                            override fun onSkippedAd() {
                                listen.onClickSkip(AD_TYPE)
                            }

                        })
                        // Old children are removed first. The view is then sized to the full
                        // display in pixels with FILL gravity, e.g. 1080x2340.
                        splashScreenView?.let{
                            container.removeAllViews()
                            val params = FrameLayout.LayoutParams(
                                it.resources.displayMetrics.widthPixels,
                                it.resources.displayMetrics.heightPixels)
                            params.gravity = Gravity.FILL
                            it.layoutParams = params
                            container.addView(it)
                        } ?: listen.onFail(AD_TYPE, "splash view is null")
                    } else {
                        listen.onFail(AD_TYPE, "splash ad is null")
                    }
                }

                // The request-result value is ignored, and only a load or onError drives the
                // listener.
                override fun onRequestResult(p0: Int) {
                }

                // Request errors and show errors both reach onFail in the same code/message
                // format, so listen can get onFail from either path.
                override fun onError(p0: Int, p1: String?) {
                    KLog.e("", "$positionId: $p0, $p1")
                    listen.onFail(AD_TYPE, "code=${p0}, message=${p1}")
                }
            })
    }
}
