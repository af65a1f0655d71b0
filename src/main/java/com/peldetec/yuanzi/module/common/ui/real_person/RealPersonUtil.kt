package com.peldetec.yuanzi.module.common.ui.real_person

import android.content.Context
import android.net.ConnectivityManager

/**
 * Helpers of the NetEase liveness (real person) check.
 */
object RealPersonUtil {

    /**
     * Whether the device has a connected network, which the liveness check needs before it
     * starts.
     */
    @JvmStatic
    fun isNetWorkAvailable(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val info = manager.activeNetworkInfo
        return info != null && info.isConnected
    }
}
