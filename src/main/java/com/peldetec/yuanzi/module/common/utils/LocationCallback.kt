/*
 * Reports a location request's outcome: a fix, disabled providers, or an error.
 */
package com.peldetec.yuanzi.module.common.utils

import android.location.Location

/**
 * 定位回调接口
 */
interface LocationCallback {
    fun onLocationReceived(location: Location)
    fun onProviderDisabled()
    fun onError(message: String)
}
