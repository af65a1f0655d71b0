/*
 * Maps a string naming where verification was started to the IVerify that handles that flow.
 * Callers pass one of the five constants below and get a new instance on each call.
 */
package com.peldetec.yuanzi.AccountSecurity

import com.peldetec.yuanzi.module.common.account_security.BindWechatVerify
import com.peldetec.yuanzi.module.common.account_security.IVerify
import com.peldetec.yuanzi.module.common.account_security.LoginVerify
import com.peldetec.yuanzi.module.common.account_security.ModifyAccountVerify
import com.peldetec.yuanzi.module.common.account_security.ModifyPasswordVerify
import com.peldetec.yuanzi.module.common.account_security.WechatLoginFirstVerify

object VerifyFactory {

    const val VERIFY_FROM_LOGIN = "1"
    const val VERIFY_FROM_MODIFY_PASSWORD = "2"
    const val VERIFY_FROM_BIND_WECHAT = "3"
    const val VERIFY_FROM_MODIFY_ACCOUNT = "4"
    const val VERIFY_FROM_WECHAT_LOGIN_FIRST = "5"

    /**
     * Any other string, including an empty one, yields null, so callers must handle having no
     * verifier.
     */
    fun createVerify(isFrom: String): IVerify? = when (isFrom) {
        VERIFY_FROM_LOGIN -> LoginVerify()
        VERIFY_FROM_MODIFY_PASSWORD -> ModifyPasswordVerify()
        VERIFY_FROM_BIND_WECHAT -> BindWechatVerify()
        VERIFY_FROM_MODIFY_ACCOUNT -> ModifyAccountVerify()
        VERIFY_FROM_WECHAT_LOGIN_FIRST -> WechatLoginFirstVerify()
        else -> null
    }

}
