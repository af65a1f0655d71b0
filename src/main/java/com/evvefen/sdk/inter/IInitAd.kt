/*
 * Base for ad SDK initializers: subclasses implement initAd and record success in the shared
 * isInit flag.
 */
package com.evvefen.sdk.inter

import android.content.Context
import android.webkit.ValueCallback

abstract class IInitAd {
    val TAG = javaClass.name
    var isInit = false

    /**
     * 初始化广告
     */
    abstract fun initAd(
        context: Context, appId: String, appName: String, debug: Boolean, valueCallback: ValueCallback<Boolean>? = null
    )
}
