/*
 * Reads a typed Parcelable intent extra, using the class-checked lookup on API 33 and above and
 * the older untyped call below that.
 */
package com.peldetec.yuanzi.module.common.ext

import android.content.Intent
import android.os.Build
import android.os.Parcelable

/**
 * 获取intent的Parcelable
 * */
inline fun <reified T : Parcelable> Intent.getParcelable(key: String): T? = when {
    Build.VERSION.SDK_INT >= 33 -> this.getParcelableExtra(key, T::class.java)
    else -> this.getParcelableExtra(key)
}
