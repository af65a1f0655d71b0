/*
 * Shows a ToBid (WindMill SDK) splash ad in the container and forwards its callbacks to ADListent
 * with the tag AD_TYPE. loadAd sizes the request to the screen, registers an anonymous
 * WMSplashAdListener, reports onLoad and only then starts loadAdAndShow.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.ViewGroup
import com.windmill.sdk.WindMillError
import com.windmill.sdk.models.AdInfo
import com.windmill.sdk.splash.IWMSplashEyeAd
import com.windmill.sdk.splash.WMSplashAd
import com.windmill.sdk.splash.WMSplashAdListener
import com.windmill.sdk.splash.WMSplashAdRequest
import java.util.HashMap

class SplashADToBid(private val positionId: String?) : ISplashAD {

    private val AD_TYPE = "ToBid"

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
        // These are extra request options: an empty user id plus the display width and height in
        // pixels, e.g. 1080 and 2340 on a 1080x2340 screen.
        val mWMAdLoader = HashMap<String, Any>().apply {
            put("user_id", "")
            put("ad_key_width", activity.resources.displayMetrics.widthPixels)
            put("ad_key_height", activity.resources.displayMetrics.heightPixels)
        }
        val request = WMSplashAdRequest(positionId, null, mWMAdLoader)
        request.disableAutoHideAd = true

        val splashAd =
            WMSplashAd(activity, request, object : WMSplashAdListener {
                // Present and load failures both build the same message from the placement id and
                // the SDK message. A null error gives msg==null.
                override fun onSplashAdFailToPresent(error: WindMillError?, placementId: String?) {
                    listen.onFail(AD_TYPE, "广告位id==$placementId, msg==${error?.message}")
                }

                // Nothing is reported on presentation, because success is already sent on load.
                override fun onSplashAdSuccessPresent(adInfo: AdInfo?) {
                }

                override fun onSplashAdSuccessLoad(placementId: String?) {
                    listen.onSuccess(AD_TYPE)
                }

                override fun onSplashAdFailToLoad(error: WindMillError?, placementId: String?) {
                    listen.onFail(AD_TYPE, "广告位id==$placementId, msg==${error?.message}")
                }

                override fun onSplashAdClicked(adInfo: AdInfo?) {
                    listen.onClickAD(AD_TYPE)
                }

                // Every close is reported as onClickSkip, and this class never calls adFinish.
                override fun onSplashClosed(adInfo: AdInfo?, splashEyeAd: IWMSplashEyeAd?) {
                    listen.onClickSkip(AD_TYPE)
                }

            })
        // onLoad reaches the listener before loadAdAndShow starts the request.
        listen.onLoad(AD_TYPE)
        splashAd.loadAdAndShow(container)

    }

}
