/*
 * An OkHttp request body that streams a file to the sink in 2048-byte chunks and reports progress
 * to a RequestProgressListener. The content type is parsed from the given string, and the length
 * is the file size. The listener gets onProgress before each chunk and onSuccess after the last
 * one. On failure it gets onError, and the exception is then rethrown.
 */
package com.peldetec.yuanzi.module.common.net.entity

import java.io.File
import java.io.FileInputStream
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

/**
 * 描述：进度请求
 */
class ProgressRequestBody
/**
 * @param file     file
 * @param contentType contentType
 * @param listener listener
 */
    (private val file: File, private val contentType: String, private val listener: RequestProgressListener) : RequestBody() {

    override fun contentType(): MediaType? {
        // MediaType.parse returns null when the string is not a valid media type.
        return MediaType.parse(contentType)
    }

    override fun contentLength(): Long {
        return file.length()
    }

    override fun writeTo(sink: BufferedSink) {
        val fileLength = file.length()
        try {
            var current: Long = 0
            val buff = ByteArray(DEFAULT_BUFFER_SIZE)
            FileInputStream(file).use { fis ->
                var int = 0
                while ((fis.read(buff)).also {int=it} != -1) {
                    // Progress uses the bytes sent before this chunk, so the last report is below
                    // 100. For example, if each read fills the buffer, a 5000-byte file reports 0,
                    // then 40 (2048 sent), then 81 (4096 sent). An empty file never enters the
                    // loop, so there is no division by zero.
                    listener.onProgress((100 * current / fileLength).toInt(), fileLength, current)
                    current += int.toLong()
                    sink.write(buff, 0, int)
                }
                listener.onSuccess()
            }
        } catch (e: Exception) {
            // Read or write failures go to the listener's onError and are then thrown from writeTo.
            listener.onError(e)
            throw e
        }

    }

    companion object {

        @JvmStatic
        fun create(file: File, contentType: String, listener: RequestProgressListener): ProgressRequestBody {
            return ProgressRequestBody(file, contentType, listener)
        }

        private const val DEFAULT_BUFFER_SIZE = 2048
    }

}
