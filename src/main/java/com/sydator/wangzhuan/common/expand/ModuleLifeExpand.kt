package com.sydator.wangzhuan.common.expand

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.provider.Settings
import com.sydator.wangzhuan.common.init.LifeConfig
import com.sydator.wangzhuan.common.init.LifeSdk
import com.sydator.wangzhuan.common.utils.LifeToastUtils

/**
 * The application context the SDK was started with (LifeSdk.init), or null before that.
 */
fun getContext(): Context? = LifeSdk.mApplication

fun toast(msg: CharSequence?) {
    LifeToastUtils.showToast(msg)
}

fun toast(resId: Int) {
    val context = getContext() ?: return
    LifeToastUtils.showToast(context.getString(resId))
}

@JvmName("toastText")
fun CharSequence?.toast() {
    toast(this)
}

@JvmName("toastRes")
fun Int.toast() {
    toast(this)
}

/**
 * True when the device has a connected network; without a context it is taken as connected, so
 * requests are not held back.
 */
fun isNetworkConnect(): Boolean {
    val context = getContext() ?: return true
    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
        ?: return true
    @Suppress("DEPRECATION")
    val info = manager.activeNetworkInfo
    @Suppress("DEPRECATION")
    return info != null && info.isConnected
}

/**
 * The device's Android id, the identifier LifeSdk.init stores as the device token.
 */
@SuppressLint("HardwareIds")
fun getDeviceId(): String {
    val context = getContext() ?: return ""
    return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

fun getFixVersionCode(): String = LifeConfig.getInstance().fixVersionCode ?: "0"
