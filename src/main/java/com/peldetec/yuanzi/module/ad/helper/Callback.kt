/*
 * Single-method callback reporting a support flag together with a nullable oaid string.
 */
package com.peldetec.yuanzi.module.ad.helper

abstract interface Callback {
    fun result(isSupport: Boolean, oaid: String?)
}
