/*
 * Single-method callback that delivers the isRedPacketMaxLimit flag as a boolean.
 */
package com.peldetec.yuanzi.module.common.helper

interface IConfigRedPacketMaxLimitCallback {
    fun onRedPacketMaxLimitConfig(isRedPacketMaxLimit: Boolean)
}
