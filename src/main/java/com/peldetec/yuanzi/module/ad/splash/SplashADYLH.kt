/*
 * Shows a full-screen SplashAD from the com.qq.e SDK in the container and forwards its events to
 * ADListent tagged AD_TYPE. loadAd reports onLoad and makes the container visible before building
 * the ad with positionId and calling showFullScreenAd.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.qq.e.ads.splash.SplashAD
import com.qq.e.ads.splash.SplashADListener
import com.qq.e.comm.util.AdError

class SplashADYLH(private val positionId: String?) : ISplashAD {

    /**
     * This starts true and is cleared by whichever of onADExposure or onADPresent comes first.
     * onSuccess therefore fires once per instance, even across repeated loadAd calls.
     */
    private var isShow = true
    private val AD_TYPE = "优良汇"

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        listen.onLoad(AD_TYPE)
        container.visibility = View.VISIBLE

        SplashAD(activity, positionId,
            object : SplashADListener {
                override fun onADClicked() {
                    listen.onClickAD(AD_TYPE)
                }
                override fun onADDismissed() {
                    listen.adFinish(AD_TYPE)
                }

                override fun onADExposure() {
                    if (isShow) {
                        listen.onSuccess(AD_TYPE)
                        isShow = false
                    }
                }

                override fun onADPresent() {
                    if (isShow) {
                        listen.onSuccess(AD_TYPE)
                        isShow = false
                    }

                }

                // Load and tick events are not reported to the listener.
                override fun onADLoaded(p0: Long) {
                }

                override fun onADTick(p0: Long) {
                }

                // A null error yields code=null,message=null in the message.
                override fun onNoAD(p0: AdError?) {
                    listen.onFail(AD_TYPE, "code=${p0?.errorCode},message=${p0?.errorMsg}")
                }
            }
        ).showFullScreenAd(container)
    }

}
