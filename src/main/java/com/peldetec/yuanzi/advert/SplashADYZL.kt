/*
 * Adapts SplashADHWJ to ISplashAD: loadAd reports onLoad, makes the container visible, then starts
 * a SplashADHWJ for the stored user id and converts its callbacks into ADListent calls tagged with
 * AD_TYPE. Dismissal becomes adFinish, no advert becomes onFail, presentation or exposure becomes
 * onSuccess, and a click forwards the product id.
 */
package com.peldetec.yuanzi.advert

import android.app.Activity
import android.view.View
import android.view.ViewGroup

import com.peldetec.yuanzi.module.ad.splash.ADListent
import com.peldetec.yuanzi.module.ad.splash.ISplashAD
import com.peldetec.yuanzi.module.common.utils.PrefTool

class SplashADYZL(private val positionId: String) :
    ISplashAD {
    internal val AD_TYPE = "好物聚"

    /**
     * Cleared after the first onSuccess, so onADPresent and onADExposure together report success
     * at most once per instance.
     */
    internal var isShow = true

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        listen.onLoad(AD_TYPE)
        container.visibility = View.VISIBLE
        // The instance is not kept; it is driven only by its network callbacks and the container's
        // listeners.
        SplashADHWJ(
            activity,
            PrefTool.getString("userid"),
            object : SplashADHWJListener {
                override fun onADDismissed() {
                    listen.adFinish(AD_TYPE)
                }

                // The failure message is dropped; onFail always receives an empty string.
                override fun onNoAD(msg: String?) {
                    listen.onFail(AD_TYPE,"")
                }

                override fun onADPresent() {
                    if (isShow) {
                        listen.onSuccess(AD_TYPE)
                        isShow = false
                    }
                }

                override fun onClickSkip() {
                    listen.onClickSkip(AD_TYPE)
                }

                override fun onADTick(time: Long) {
                }

                override fun onADExposure() {
                    if (isShow) {
                        listen.onSuccess(AD_TYPE)
                        isShow = false
                    }

                }

                override fun onADLoaded(expireTimestamp: Long) {
                }

                override fun onADClicked(id: Int) {
                    listen.onClickHWJAD(id)
                }
            }).fetchAndShowIn(container)
    }
}
