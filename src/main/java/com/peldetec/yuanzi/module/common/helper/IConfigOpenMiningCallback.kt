/*
 * Single-method callback that delivers the isOpenMining flag as a boolean.
 */
package com.peldetec.yuanzi.module.common.helper

interface IConfigOpenMiningCallback {
    fun onOpenMiningConfig(
        isOpenMining: Boolean
    )
}
