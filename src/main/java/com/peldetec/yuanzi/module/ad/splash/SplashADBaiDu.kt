/*
 * Loads and shows a Baidu SDK splash ad in the container and turns the SDK's callbacks into
 * ADListent calls tagged AD_TYPE_BAIDU. onLoad fires before the request, and onAdPresent maps to
 * onSuccess. Exposure, skip, cache and loaded events are ignored, so a skip never reaches
 * onClickSkip.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener

class SplashADBaiDu(
    private val positionId: String?
) : ISplashAD {
    val AD_TYPE = ADListent.AD_TYPE_BAIDU

    override fun loadAd(
        activity: Activity, container: ViewGroup,
        listen: ADListent
    ) {
        container.visibility = View.VISIBLE
        listen.onLoad(AD_TYPE)
        val ad =
            SplashAd(activity, positionId, object : SplashInteractionListener {
                // A normal dismissal and the closing of the landing page both report adFinish.
                override fun onAdDismissed() {
                    listen.adFinish(AD_TYPE)
                }

                override fun onLpClosed() {
                    listen.adFinish(AD_TYPE)
                }

                override fun onAdFailed(message: String?) {
                    // The SDK message, which may be null, is passed on with a message= prefix.
                    listen.onFail(AD_TYPE, "message=$message")
                }

                override fun onAdExposed() {
                }

                override fun onAdClick() {
                    listen.onClickAD(AD_TYPE)
                }

                override fun onAdPresent() {
                    listen.onSuccess(AD_TYPE)
                }

                override fun onAdSkip() {
                }

                override fun onAdCacheFailed() {
                }

                override fun onAdCacheSuccess() {
                }

                override fun onADLoaded() {
                }
            })
        ad.setAppSid("YOUR_BAIDU_APP_SID")
        // The app id is set before this call, which fetches the ad and renders it into the
        // container in one step.
        ad.loadAndShow(container)
    }
}
