/*
 * Callback that delivers three account status strings, each nullable and defaulting to null.
 */
package com.peldetec.yuanzi.module.common.helper

interface IConfigAccountButtonCallback {
    fun onAccountButtonConfig(
        accountGiftStatus: String? = null,
        accountDepositStatus: String? = null,
        accountExtractStatus: String? = null
    )

}
