/*
 * Streams an OkHttp response body into a local file in 1024-byte chunks and reports progress to a
 * DownListener. The two overloads run the same steps. One takes the body from a Retrofit Response
 * and the other takes the ResponseBody directly. Every listener call is posted through the
 * activity's runOnUiThread, so with a null activity the copy still runs but the listener hears
 * nothing. The order is onStart, then zero or more onProgress calls, then onFinish or onFail.
 */
package com.evvefen.sdk.utils

import android.app.Activity
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import okhttp3.ResponseBody
import retrofit2.Response

object DownManager {

    /**
     * Failures inside the copy are printed and reported through onFail, so only closing the streams can throw
     * out of here.
     */
    @Throws(IOException::class)
    fun downFile(activity: Activity?, file: File?, response: Response<ResponseBody>, downListener: DownListener) {
        // Declared outside the inner try so the outer finally can close whichever streams were
        // opened, including on the early returns below.
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            try {
                activity?.runOnUiThread { downListener.onStart() }
                inputStream = response.body()?.byteStream()
                // A missing body or stream ends the download with onFail before any file is
                // written.
                if (inputStream == null) {
                    activity?.runOnUiThread { downListener.onFail("获取流失败，请稍后重试") }
                    return
                }
                // A null file fails here, for example one from FileUtils.createFile when the path
                // already existed. The input stream is still closed by the finally.
                if (file == null) {
                    activity?.runOnUiThread { downListener.onFail("文件创建失败，请稍后重试，或者前往官网下载") }
                    return
                }

                // FileOutputStream truncates any existing content of the file.
                outputStream = FileOutputStream(file)
                // contentLength is -1 when the length is unknown, and a missing body gives 0. In
                // either case total is not positive, so no onProgress is sent, only onStart and
                // then onFinish.
                val total = response.body()?.contentLength() ?: 0L
                var process: Float
                var len: Int
                var sum: Long = 0
                val data = ByteArray(1024)
                while (inputStream.read(data).also { len = it } != -1) {
                    outputStream.write(data, 0, len)
                    sum += len.toLong()
                    if (total > 0) {
                        // Percentage of bytes copied. For example, with total 2048, the first
                        // 1024-byte read gives sum 1024 and progress 50.0, and the copy ends at
                        // 100.0.
                        process = 100F * sum / total
                        activity?.runOnUiThread { downListener.onProgress(process) }
                    }
                }
                activity?.runOnUiThread { downListener.onFinish() }
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while copying deletes the partial file, so no truncated download is
                // left behind.
                file?.delete()
                activity?.runOnUiThread { downListener.onFail(e.message ?: e.toString()) }
            }
        } finally {
            // Runs on every exit, including the early returns. A close that throws here escapes to
            // the caller, as @Throws declares.
            inputStream?.close()
            outputStream?.close()
        }
    }

    /**
     * Same steps as the Response overload, but a null body is caught by the stream check and
     * reported through onFail.
     */
    @Throws(IOException::class)
    fun downFile(activity: Activity?, file: File?, response: ResponseBody?, downListener: DownListener) {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        try {
            try {
                activity?.runOnUiThread { downListener.onStart() }
                inputStream = response?.byteStream()
                if (inputStream == null) {
                    activity?.runOnUiThread { downListener.onFail("获取流失败，请稍后重试") }
                    return
                }
                if (file == null) {
                    activity?.runOnUiThread { downListener.onFail("文件创建失败，请稍后重试，或者前往官网下载") }
                    return
                }
                outputStream = FileOutputStream(file)
                // A null body or an unknown length (-1) leaves total not positive, so only onStart
                // and onFinish are reported.
                val total = response?.contentLength() ?: 0L
                var process: Float
                var len: Int
                var sum: Long = 0
                val data = ByteArray(1024)
                while (inputStream.read(data).also { len = it } != -1) {
                    outputStream.write(data, 0, len)
                    sum += len.toLong()
                    if (total > 0) {
                        process = 100F * sum / total
                        activity?.runOnUiThread { downListener.onProgress(process) }
                    }
                }
                activity?.runOnUiThread { downListener.onFinish() }
            } catch (e: Exception) {
                e.printStackTrace()
                file?.delete()
                activity?.runOnUiThread { downListener.onFail(e.message ?: e.toString()) }
            }
        } finally {
            inputStream?.close()
            outputStream?.close()
        }
    }

}
