/*
 * Receives the upload percentage with the total and sent bytes, then success or the failure.
 */
package com.peldetec.yuanzi.module.common.net.entity

interface RequestProgressListener {
    fun onProgress(progress: Int, total: Long, current: Long)
    fun onSuccess()
    fun onError(e: Throwable)
}
