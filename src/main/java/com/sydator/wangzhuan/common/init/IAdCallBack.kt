package com.sydator.wangzhuan.common.init

import android.app.Activity

/**
 * The host app's ads, set on LifeConfig.iAdCallBack: a native ad or an interstitial before a life
 * function opens.
 */
interface IAdCallBack {
    fun showNativeAd(activity: Activity, listener: IAdListener)

    fun showIntersAd(activity: Activity, listener: IAdListener)
}
