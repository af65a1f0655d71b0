/*
 * Returns the device model name reported by Android's Build information.
 */
package com.peldetec.yuanzi.module.common.utils

import android.os.Build

/**
 * 获取手机型号
 */
fun getSystemModel(): String{
    return Build.MODEL
}
