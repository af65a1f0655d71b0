/*
 * Callback that delivers accountOpenStatus, defaulting to null, and a nullable safeAccountTxt.
 */
package com.peldetec.yuanzi.module.common.helper

interface IConfigSafeAccountCallback {
    fun onSafeAccountConfig(
        accountOpenStatus: String? = null,
        safeAccountTxt: String?
    )

}
