/*
 * Saves each received location to prefs, and logs location errors and a disabled provider.
 */
package com.peldetec.yuanzi.Fragment

import android.location.Location

import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.utils.LocationCallback
import com.peldetec.yuanzi.module.common.utils.PrefTool

class MineLocationCallback : LocationCallback {

    override fun onLocationReceived(location: Location) {
        // Stored as "latitude,longitude", e.g. 31.23 and 121.47 give "31.23,121.47"; each new fix
        // overwrites the last one.
        PrefTool.putString("latitude_longitude","${location.latitude.toString()},${location.longitude.toString()}")
        KLog.d("location", "经纬度: ${location.latitude},${location.longitude}")
    }

    override fun onError(message: String) {
        KLog.e("location", "onError: $message")
    }

    override fun onProviderDisabled() {
        KLog.d("location", "onProviderDisabled")
    }
}
