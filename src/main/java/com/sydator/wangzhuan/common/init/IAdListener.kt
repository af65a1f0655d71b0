package com.sydator.wangzhuan.common.init

/**
 * What an ad shown for a life function reports back: watched to the end, closed, or failed.
 */
interface IAdListener {
    fun onAdFinish()

    fun onAdClose()

    fun onAdError()
}
