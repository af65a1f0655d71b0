/*
 * Turns platform location updates into a single result. The first fix goes to the optional
 * LocationCallBack, and then the listener unregisters itself. When a provider is enabled, it gets
 * a manager, a listener and a provider name from getCriteria. It starts a new request with them
 * only if a name came back and a location permission is held. Other provider events are ignored,
 * and onFail is not called here.
 */
package com.sydator.life.utils

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.text.TextUtils
import androidx.core.app.ActivityCompat

class MyLocationListener//监听地址位置变化的接口
    (
    val context: Context,
    val mLocationManager: LocationManager,
    val mLocationCallBack: LocationCallBack?
) : LocationListener {
    override fun onLocationChanged(location: Location) {
        mLocationCallBack?.onSuccess(location)
        // Removing itself after the first fix stops later updates from calling onSuccess again.
        mLocationManager.removeUpdates(this)
    }

    override fun onProviderEnabled(provider: String) {
        //单次定位
        val triple = getCriteria(context, mLocationCallBack)
        val mLocationManager = triple.first
        val mOneLocationListener = triple.second
        val mOneProviderName = triple.third
        if (!TextUtils.isEmpty(mOneProviderName)) {
            //高版本判断
            if (ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    context,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                // Without fine or coarse location permission, nothing is requested and no callback
                // fires.
                return
            }
            mLocationManager.requestLocationUpdates(
                mOneProviderName,
                0,
                0f,
                mOneLocationListener
            )
        }
    }

    override fun onProviderDisabled(provider: String) {}
    override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
}
