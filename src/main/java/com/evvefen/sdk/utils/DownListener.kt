/*
 * Callbacks a download reports through: start, percent progress, finish or failure.
 */
package com.evvefen.sdk.utils

/**
 * 下载监听
 */
interface DownListener {
    fun onStart()
    fun onFinish()
    fun onProgress(progress : Float)
    fun onFail(msg : String?)
}
