/*
 * Declares a single initSDK() contract, marked deprecated with an empty message.
 */
package com.peldetec.yuanzi.module.ad.helper2

@Deprecated("")
interface IBaseHelper {
    fun initSDK()
}
