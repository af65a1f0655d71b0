/*
 * Top-level helpers that return the context and application held by BaseApplication, decide
 * whether a context can still be used, and resolve a color resource id against the global context.
 */
package com.peldetec.yuanzi.module.common.global

import android.app.Activity
import android.content.Context

import androidx.core.content.ContextCompat

import com.peldetec.yuanzi.module.common.base.BaseApplication

fun globalContext(): Context {
    return BaseApplication.getContext()
}

fun globalApplication(): Context {
    return BaseApplication.getApplication()
}

/**
 * 判断Context是否有效
 */
fun isValidContext(cxt: Context?): Boolean {
    if (cxt == null) {
        return false
    } else if (cxt is Activity) {
        return isValidActivity(cxt)
    }
    // Any non-null context that is not an Activity counts as valid.
    return true
}

fun isValidActivity(activity: Activity?): Boolean {
    return activity != null && !activity.isFinishing && !activity.isDestroyed
}

inline fun setColor(color: Int): Int {
    return ContextCompat.getColor(globalContext(), color)
}
