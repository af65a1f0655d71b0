/*
 * Loads a splash ad through the SDK's SplashAd into the container and reports to ADListent under
 * the AD_TYPE_LTS label. Both an error code and a no-fill callback become onFail, and dismissal
 * becomes adFinish.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.galtedor.adsdk.splash.SplashAd

class SplashADGuangDianTong1(private val positionId: String?) : ISplashAD {
    val AD_TYPE = ADListent.AD_TYPE_LTS
    /**
     * Holds the latest listener. Only onADPresent reads it; the other callbacks use the listener
     * captured for that call.
     */
    var adListen: ADListent? = null
    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        listen.onLoad(AD_TYPE)
        container.visibility = View.VISIBLE
        adListen = listen
        // A null positionId falls back to a fixed literal id, and the container is passed in here,
        // so loadAd takes no arguments.
        val ad = SplashAd(
            activity, container, null, "YOUR_APP_ID", positionId ?: "YOUR_POSITION_ID",
            object : SplashAd.SplashAdListener {

                override fun onADLoaded(time: Long) {
                }

                override fun onADTick(time: Long) {
                }

                override fun onADDismissed() {
                    listen.adFinish(AD_TYPE)
                }

                override fun onADError(code: Int) {
                    listen.onFail(AD_TYPE, "code=$code")
                }

                override fun onADPresent() {
                    adListen?.onSuccess(AD_TYPE)
                }

                override fun onNoAD() {
                    listen.onFail(AD_TYPE, "无广告填充")
                }

                override fun onADClicked() {
                    listen.onClickAD(AD_TYPE)
                }
            })
        ad.loadAd()

    }

}
