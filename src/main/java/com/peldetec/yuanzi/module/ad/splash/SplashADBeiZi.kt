/*
 * Loads a full-screen BeiZi splash ad and shows it in the container as soon as it is filled,
 * reporting results through ADListent tagged AD_TYPE_BEIZI. Unlike the other loaders, this one
 * reports onLoad after the load request has been issued.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.ViewGroup

import com.beizi.fusion.AdListener
import com.beizi.fusion.SplashAd

class SplashADBeiZi(
    private val positionId: String?
) : ISplashAD {

    private val AD_TYPE = ADListent.AD_TYPE_BEIZI
    /**
     * Assigned before loadAd is called, so the listener's callbacks can refer to it.
     */
    private lateinit var splashAd: SplashAd

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        splashAd = SplashAd(
            activity,
            null,
            positionId, object : AdListener() {
                override fun onAdLoaded() {
                    //广告填充成功后展示广告
                    splashAd.show(container)
                    listen.onSuccess(AD_TYPE)
                }

                override fun onAdFailedToLoad(errorCode: Int) {
                    // The SDK is told the ad was not shown, and then the host receives the failure
                    // with the position id and error code.
                    splashAd.reportNotShow()

                    listen.onFail(AD_TYPE, "广告位id==${positionId}  错误码==$errorCode")
                }

                override fun onAdClosed() {
                    listen.adFinish(AD_TYPE)
                }

                override fun onAdClicked() {
                    listen.onClickAD(AD_TYPE)
                }

                override fun onAdShown() {

                }

                override fun onAdTick(l: Long) {

                }
            }, 5000
        )
        // The requested size is the screen's width and height in pixels.
        splashAd.loadAd(
            activity.resources.displayMetrics.widthPixels,
            activity.resources.displayMetrics.heightPixels
        )
        listen.onLoad(AD_TYPE)
    }

}
