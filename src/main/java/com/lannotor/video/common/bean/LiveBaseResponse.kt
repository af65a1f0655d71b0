package com.lannotor.video.common.bean

/**
 * The envelope of every live-server answer: code "100" is success, msg the server's message, data
 * the payload. Read-only, so a response of a bean is also one of the bean or null.
 */
class LiveBaseResponse<out T> {
    val code: String? = null
    val msg: String? = null
    val data: T? = null
}
