/*
 * Ad loader held by LeAwardLinkBean, started with an Activity.
 */
package com.lorrovia.data.ad

import android.app.Activity

interface IAdSdk {
    fun loadAd(activity: Activity)
}
