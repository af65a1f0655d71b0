package com.peldetec.yuanzi.module.common.account_security

import java.io.Serializable

/**
 * What the login screen hands to the verification screen (under BUNDLE_LOGIN) to finish a
 * password login once the SMS code is verified: the account, the raw password and whether
 * "remember password" was ticked.
 */
class LoginInfoBean : Serializable {
    @JvmField
    var account: String = ""

    @JvmField
    var password: String = ""

    @JvmField
    var isCheck: Boolean = false

    companion object {
        const val BUNDLE_LOGIN = "bundle_login_info"
    }
}
