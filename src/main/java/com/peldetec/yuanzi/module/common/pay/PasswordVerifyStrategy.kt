/*
 * Turns a plain trade password into a verification payload tagged with verifyType "0". The
 * password passes through SecurityUtils.getCString first, and the fragment argument is unused.
 */
package com.peldetec.yuanzi.module.common.pay

import androidx.fragment.app.Fragment
import com.peldetec.yuanzi.module.common.utils.security.SecurityUtils

class PasswordVerifyStrategy(
    private val plainPassword: String
) : VerifyStrategy {
    override suspend fun prepareVerifyPayload(fragment: Fragment): Map<String, Any> {
        val encodedPassword = SecurityUtils.getCString(plainPassword)
        return mapOf(
            "verifyType" to "0",
            "traderPassword" to encodedPassword
        )
    }
}
