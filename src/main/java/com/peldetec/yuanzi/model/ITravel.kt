/*
 * Reports a sign result (type and lianxu) and whether a video ad load succeeded.
 */
package com.peldetec.yuanzi.model

interface ITravel {
    fun getSignResult(type: Int, lianxu: Long)

    fun loadGDTVideoEnd(adType: Int, success: Boolean)
}
