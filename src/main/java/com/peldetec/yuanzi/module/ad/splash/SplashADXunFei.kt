/*
 * Shows an iFlytek poly splash ad in the container and maps its listener events to ADListent calls
 * tagged AD_TYPE. loadAd initialises the SDK with the global context, reports onLoad, makes the
 * container visible and builds an IFLYPolySplash stored in iFLYPolySplash. It then sets the debug
 * and OAID parameters and calls loadAndPresentAd. onDestory destroys that stored instance, so the
 * owner calls it after loadAd to release the ad.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.iflytek.voiceads.poly.IFLYPolyBase
import com.iflytek.voiceads.poly.listener.IFLYPolySplashListener
import com.iflytek.voiceads.poly.splash.IFLYPolySplash
import com.socks.library.KLog
import com.peldetec.yuanzi.module.ad.helper.getOAID
import com.peldetec.yuanzi.module.common.global.globalContext

class SplashADXunFei(private val positionId: String?) : ISplashAD {

    /**
     * This is null until loadAd builds the splash and stays set afterwards, so onDestory can reach
     * it.
     */
    var iFLYPolySplash: IFLYPolySplash ?= null

    private val AD_TYPE = "科大讯飞"

    /**
     * This does nothing when loadAd has not created a splash yet.
     */
    fun onDestory(){
        iFLYPolySplash?.destroy()
    }

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        IFLYPolyBase.init(globalContext())

        listen.onLoad(AD_TYPE)

        container.visibility = View.VISIBLE
        try {
            // A null positionId falls back to the literal ad unit string.
            iFLYPolySplash = IFLYPolySplash(activity, positionId?: "YOUR_XUNFEI_AD_UNIT_ID",
                "YOUR_XUNFEI_APP_KEY",
                object : IFLYPolySplashListener {
                    // Timeout and skip both report onClickSkip, while adDismiss only logs.
                    override fun timeOver() {
                        KLog.d("", AD_TYPE)
                        listen.onClickSkip(AD_TYPE)
                    }

                    // Success is reported on exposure, not when the ad is loaded.
                    override fun exposure() {
                        KLog.d("", AD_TYPE)
                        listen.onSuccess(AD_TYPE)
                    }

                    override fun adDismiss() {
                        KLog.d("", AD_TYPE)
                    }

                    override fun skip() {
                        KLog.d("", AD_TYPE)
                        listen.onClickSkip(AD_TYPE)
                    }

                    override fun failed(p0: Int, p1: String?) {
                        KLog.d("", "posId={$positionId}, code=$p0,message=$p1")
                        listen.onFail(AD_TYPE, "code=$p0,message=$p1")
                    }

                    override fun clicked(isFillBid: Boolean) {
                        KLog.d("", "$AD_TYPE, $isFillBid")
                        listen.onClickAD(AD_TYPE)
                    }

                    // onLoad reaches the listener a second time here, after the call made before
                    // the splash was constructed.
                    override fun onAdLoaded() {
                        KLog.d("", AD_TYPE)
                        listen.onLoad(AD_TYPE)
                    }
                }
            )
            // set true, 表示开启debug模式，false 关闭debug模式。
            iFLYPolySplash?.setParameter("DEBUG_MODE", false)
            // 设置手机的OAID
            iFLYPolySplash?.setParameter("OAID", getOAID())
            iFLYPolySplash?.loadAndPresentAd(container, TextView(activity))
        } catch (e: Exception) {
            // Any exception thrown while building, configuring or starting the splash becomes one
            // onFail with a fixed message. The exception itself is not passed on.
            listen.onFail(AD_TYPE, "代码崩溃")
        }

    }
}
