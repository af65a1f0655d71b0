package com.peldetec.yuanzi.module.common.helper

/**
 * Gets one string switch of the system function config (e.g. the merchant entry status), or null
 * when the config could not be had.
 */
interface IConfigStringCallback {
    fun onStatusConfig(status: String?)
}
