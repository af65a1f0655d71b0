/*
 * Loads a floating banner ad through UMUnionSdk for the given activity and reports the outcome
 * through the optional Callback. A load failure, a null display object and a display error report
 * false, while exposure of the shown ad reports true. Clicks and closes are only logged.
 */
package com.peldetec.yuanzi.module.common.jpush

import android.app.Activity
import android.view.View
import com.socks.library.KLog
import com.umeng.union.UMUnionSdk
import com.umeng.union.api.UMAdConfig
import com.umeng.union.api.UMUnionApi

object UmFloatBarHelper {
    fun show(act:Activity,callback:Callback? = null){
        val adConfig = UMAdConfig.Builder()
            .build()

        // The ad config is built with no options set, so the SDK's own defaults apply.
        UMUnionSdk.getApi().loadFloatingBannerAd(act, adConfig, object : UMUnionApi.AdLoadListener<UMUnionApi.AdDisplay> {
            override fun onSuccess(adType: UMUnionApi.AdType, adDisplay: UMUnionApi.AdDisplay?) {
                KLog.d("","$adType, $adDisplay")
                adDisplay?.let {
                    // The listeners are set on the display object before it.show() is called.
                    it.setAdCloseListener {adType ->
                        KLog.d("","closed")
                    }
                    it.setAdEventListener(object :UMUnionApi.AdEventListener{
                        override fun onExposed() {
                            KLog.d("","")
                            callback?.call(true)
                        }

                        override fun onClicked(view: View?) {
                            KLog.d("","")
                        }

                        override fun onError(p0: Int, p1: String?) {
                            KLog.d("","")
                            callback?.call(false)
                        }
                    })
                    it.show()
                }?:let {
                    callback?.call(false)
                }
            }
            override fun onFailure(adType: UMUnionApi.AdType, msg: String?) {
                KLog.d("","$adType, $msg")
                callback?.call(false)
            }
        })
    }

    /**
     * Receives true when the ad is exposed and false on each failure path; with a null callback
     * the outcome is dropped.
     */
    interface Callback{
        fun call(isSuc: Boolean)
    }
}
