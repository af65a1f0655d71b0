/*
 * Routes every log call to android Log.d under one fixed tag, and only while SdkConfig.debug is
 * true; each level method, verbose through error, ends in the same debug-level call.
 */
package com.evvefen.sdk.utils

import android.util.Log
import androidx.annotation.Keep
import com.evvefen.sdk.provider.SdkConfig
import kotlin.jvm.JvmStatic

@Keep
object EvveFenKLogUtil {
    private const val TAG: String = "ls_shua_video_sdk"

    private fun printLog(str: String) {
        printLog(TAG, str)
    }
    /**
     * The tag argument is not passed on: output always goes under TAG, so callers' tags never
     * reach logcat.
     */
    private fun printLog(tag: String, str: String) {
        if (SdkConfig.debug)
            Log.d(TAG, str)
    }

    private var debug: Boolean = true

    @JvmStatic
    fun v(tag: String) {
        printLog(tag)
    }
    @JvmStatic
    fun d(tag: String) {
        printLog(tag)
    }
    @JvmStatic
    fun d(tag: String, message: String) {
        printLog(tag, message)
    }
    @JvmStatic
    fun i(tag: String) {
        printLog(tag)
    }
    @JvmStatic
    fun w(tag: String) {
        printLog(tag)
    }
    @JvmStatic
    fun e(tag: String) {
        printLog(tag)
    }
    @JvmStatic
    fun e(tag: String, message: String) {
        this.printLog(tag, message)
    }
}
