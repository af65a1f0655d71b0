/*
 * Fetches a single device location and delivers it through a LocationCallback. getSingleLocation
 * checks permissions, the system location switch and the enabled providers, returns a cached fix
 * if one is under ten minutes old, and otherwise hands off to
 * requestLocationWithMultipleProviders. That method registers one listener on every provider and
 * posts a timeout on the main looper. Whichever of first fix, all providers disabled or timeout
 * comes first sets a shared flag, cancels the rest and reports at most once. Early failures in
 * getSingleLocation call the callback synchronously on the caller's thread.
 */
package com.peldetec.yuanzi.module.common.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.provider.Settings
import androidx.core.app.ActivityCompat
import com.socks.library.KLog

/**
 * 定位帮助类
 */
object LocationHelper {
    /**
     * Reassigned on each getSingleLocation call after the permission check; the multi-provider
     * request fetches its own manager instead of reading this field.
     */
    private var locationManager: LocationManager? = null
    
    /**
     * 获取单次定位信息
     */
    @JvmStatic
    fun getSingleLocation(context: Context, callback: LocationCallback) {
        // Either fine or coarse permission is enough; only when both are missing does it report an
        // error and stop.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            callback.onError("定位权限未授予")
            return
        }
        
        locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        
        // 检查定位服务是否开启
        if (!isLocationEnabled(context)) {
            callback.onError("请开启定位服务")
            return
        }
        
        // 检查可用的 provider
        val isGpsEnabled = locationManager?.isProviderEnabled(LocationManager.GPS_PROVIDER) == true
        val isNetworkEnabled = locationManager?.isProviderEnabled(LocationManager.NETWORK_PROVIDER) == true
        KLog.d("LocationHelper", "GPS enabled: $isGpsEnabled, Network enabled: $isNetworkEnabled")
        
        // 获取所有可用的 provider
        val providers = mutableListOf<String>()
        // Network is added before GPS, so the cached-location loop checks the network fix first.
        if (isNetworkEnabled) providers.add(LocationManager.NETWORK_PROVIDER)
        if (isGpsEnabled) providers.add(LocationManager.GPS_PROVIDER)
        
        if (providers.isEmpty()) {
            callback.onError("没有可用的定位服务")
            return
        }
        
        // 先尝试获取最后一次已知位置
        try {
            // Returns the first provider whose cached fix is under 600000 ms old; e.g. a fix 9
            // minutes old is returned at once, while one 11 minutes old falls through to live
            // updates.
            for (provider in providers) {
                val lastLocation = locationManager?.getLastKnownLocation(provider)
                if (lastLocation != null) {
                    val currentTime = System.currentTimeMillis()
                    val timeDiff = currentTime - lastLocation.time
                    if (timeDiff < 10 * 60 * 1000) { // 10分钟内的位置可以接受
                        KLog.d("LocationHelper", "lastKnownLocation获取到经纬度: ${lastLocation.latitude}, ${lastLocation.longitude}, provider: $provider")
                        callback.onLocationReceived(lastLocation)
                        return
                    }
                }
            }
        } catch (e: Exception) {
            // A failure reading cached fixes is only logged, so the method still falls through to
            // live updates with a 20000 ms timeout.
            KLog.e("LocationHelper", "获取最后已知位置失败: ${e.message}")
        }
        
        // 同时请求多个 provider 的更新，提高定位成功率
        requestLocationWithMultipleProviders(context, providers, 20000L, callback)
    }
    
    /**
     * 检查定位服务是否开启
     */
    private fun isLocationEnabled(context: Context): Boolean {
        // Reads the system location mode; if that setting can't be read, location counts as on
        // when the GPS or network provider is enabled.
        return try {
            val mode = Settings.Secure.getInt(
                context.contentResolver,
                Settings.Secure.LOCATION_MODE
            )
            mode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Exception) {
            // 取不到LOCATION_MODE时，使用旧方式检查
            val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
    
    /**
     * 使用多个 provider 请求定位更新
     */
    private fun requestLocationWithMultipleProviders(context: Context, providers: List<String>, 
                                                  timeoutMillis: Long, callback: LocationCallback) {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Shared by the listener and the timeout; both run on the main looper, so the first to set
        // it wins and later events become no-ops.
        var hasCalledBack = false
        val handler = android.os.Handler(android.os.Looper.getMainLooper())
        
        // 用于存储所有创建的 LocationListener，以便后续清理
        val listeners = mutableListOf<LocationListener>()
        
        // 创建一个共享的 LocationListener 对象
        val sharedLocationListener = object : LocationListener {
            // The first fix from any provider cancels the pending timeout, unregisters the
            // listener and reports; any later fix is only logged.
            override fun onLocationChanged(location: Location) {
                KLog.d("LocationHelper", "经纬度: ${location.latitude},${location.longitude}, provider: ${location.provider}")
                // 第一次获取到定位就返回结果
                if (!hasCalledBack) {
                    hasCalledBack = true
                    // 清理资源
                    handler.removeCallbacksAndMessages(null)
                    // 移除所有 listeners
                    for (listener in listeners) {
                        locationManager.removeUpdates(listener)
                    }
                    callback.onLocationReceived(location)
                }
            }

            override fun onProviderDisabled(provider: String) {
                KLog.w("LocationHelper", "Provider disabled: $provider")
                // 检查是否还有其他可用的 provider
                if (!hasCalledBack) {
                    // Reports disabled only when no other listed provider is still enabled; e.g.
                    // with network and GPS listed, GPS turning off leaves network, so nothing is
                    // reported yet.
                    val availableProviders = providers.filter { 
                        locationManager.isProviderEnabled(it) && it != provider 
                    }
                    if (availableProviders.isEmpty()) {
                        hasCalledBack = true
                        // 清理资源
                        handler.removeCallbacksAndMessages(null)
                        // 移除所有 listeners
                        for (listener in listeners) {
                            locationManager.removeUpdates(listener)
                        }
                        callback.onProviderDisabled()
                    }
                }
            }

            override fun onProviderEnabled(provider: String) {
                KLog.d("LocationHelper", "Provider enabled: $provider")
            }

            override fun onStatusChanged(provider: String?, status: Int, extras: android.os.Bundle?) {
                KLog.d("LocationHelper", "Provider status changed: $provider, status: $status")
            }
        }
        
        // 为每个 provider 注册相同的监听器
        for (provider in providers) {
            // A provider that fails to register is logged and skipped; the timeout still covers
            // the providers that did register.
            try {
                // 调用系统方法，添加 @SuppressLint 注解解决权限警告
                @SuppressLint("MissingPermission")
                fun requestLocationUpdates() {
                    // Updates arrive every 1000 ms or every metre of movement, delivered on the
                    // main looper so they run in order with the timeout.
                    locationManager.requestLocationUpdates(
                        provider,
                        1000L, // 1秒
                        1f,    // 1米
                        sharedLocationListener,
                        android.os.Looper.getMainLooper()
                    )
                }
                requestLocationUpdates()
                // The same listener object is added once per registered provider, so cleanup calls
                // removeUpdates on it once per entry.
                listeners.add(sharedLocationListener)
                KLog.d("LocationHelper", "Registered listener for provider: $provider")
            } catch (e: Exception) {
                KLog.e("LocationHelper", "Failed to register listener for provider $provider: ${e.message}")
            }
        }
        
        // 设置超时
        handler.postDelayed({
            // If neither a fix nor a disable event arrived within timeoutMillis, all listeners are
            // removed and an error is reported.
            if (!hasCalledBack) {
                hasCalledBack = true
                // 移除所有 listeners
                for (listener in listeners) {
                    locationManager.removeUpdates(listener)
                }
                callback.onError("获取定位失败，请检查定位权限和GPS设置")
            }
        }, timeoutMillis)
    }
}
