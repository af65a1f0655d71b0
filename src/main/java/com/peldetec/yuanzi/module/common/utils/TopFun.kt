/*
 * Posts block to the main thread to run after delay milliseconds.
 */
package com.peldetec.yuanzi.module.common.utils

import android.os.Handler
import android.os.Looper

fun tPostDelay(delay: Long,block:()->Unit){
    Handler(Looper.getMainLooper()).postDelayed({ block() },delay)
}
