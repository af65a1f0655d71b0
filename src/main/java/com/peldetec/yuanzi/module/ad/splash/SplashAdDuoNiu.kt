/*
 * This splash type's loadAd does nothing and never notifies listen or adListen.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.ViewGroup

class SplashAdDuoNiu : ISplashAD {

    var adListen: ADListent ?= null

    override fun loadAd(activity: Activity, container: ViewGroup, listen: ADListent) {
    }
}
