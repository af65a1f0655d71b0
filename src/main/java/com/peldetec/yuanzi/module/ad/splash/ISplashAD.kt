/*
 * Contract for one ad source's splash loader; onDestroy defaults to a no-op.
 */
package com.peldetec.yuanzi.module.ad.splash

import android.app.Activity
import android.view.ViewGroup

interface ISplashAD: ISplashDestroy {
    fun loadAd(
        activity: Activity, container: ViewGroup,
        listen: ADListent
    )

    override fun onDestroy() {}
}
