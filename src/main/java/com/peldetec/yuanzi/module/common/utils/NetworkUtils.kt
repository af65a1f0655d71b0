package com.peldetec.yuanzi.module.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.TrafficStats
import android.os.SystemClock

/**
 * 网络状态工具
 */
object NetworkUtils {

    private var lastRxBytes = TrafficStats.getTotalRxBytes()
    private var lastTime = SystemClock.elapsedRealtime()

    /**
     * Whether the active network is connected (Wi-Fi, mobile or any other transport).
     */
    @JvmStatic
    fun isNetworkConnect(context: Context?): Boolean {
        if (context == null) return false
        return try {
            val manager = context.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val network = manager.activeNetwork
            if (network != null) {
                val capabilities = manager.getNetworkCapabilities(network)
                capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            } else {
                @Suppress("DEPRECATION")
                manager.activeNetworkInfo?.isConnected == true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /**
     * 下行网速 in KB/s, over the time since the previous call (all apps' traffic, as TrafficStats
     * counts it). 0 when the device does not count traffic.
     */
    @Synchronized
    fun getNetworkSpeed(): Double {
        val rxBytes = TrafficStats.getTotalRxBytes()
        val now = SystemClock.elapsedRealtime()
        if (rxBytes == TrafficStats.UNSUPPORTED.toLong()) return 0.0
        val elapsed = now - lastTime
        val speed = if (elapsed > 0) (rxBytes - lastRxBytes) * 1000.0 / elapsed / 1024.0 else 0.0
        lastRxBytes = rxBytes
        lastTime = now
        return if (speed < 0) 0.0 else speed
    }
}
