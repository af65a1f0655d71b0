/*
 * Maps the source string of a verification screen to the handler that acts on the entered code.
 */
package com.peldetec.yuanzi.module.common.account_security

object VerifyFactory {

    // 登录
    const val VERIFY_FROM_LOGIN = "1" // 登录
    // 修改登录密码
    const val VERIFY_FROM_MODIFY_PASSWORD = "2" // 修改密码
    // 绑定微信
    const val VERIFY_FROM_BIND_WECHAT = "3" // 绑定 微信
    // 修改绑定手机号/邮箱
    const val VERIFY_FROM_MODIFY_ACCOUNT = "4" // 修改绑定账号
    // 微信 首次用户绑定 所填手机号，需要验证
    const val VERIFY_FROM_WECHAT_LOGIN_FIRST = "5" // 微信账号第一次登陆

    /**
     * Each call builds a new handler; any string other than "1" to "5" gives null, which callers
     * must handle.
     */
    fun createVerify(isFrom: String): IVerify? {
        return when (isFrom) {
            // 路由
            VERIFY_FROM_BIND_WECHAT -> {
                BindWechatVerify()
            }
            VERIFY_FROM_LOGIN -> {
                LoginVerify()
            }
            VERIFY_FROM_MODIFY_ACCOUNT -> {
                ModifyAccountVerify()
            }
            VERIFY_FROM_MODIFY_PASSWORD -> {
                ModifyPasswordVerify()
            }
            VERIFY_FROM_WECHAT_LOGIN_FIRST -> {
                WechatLoginFirstVerify()
            }
            else -> {
                null
            }
        }
    }
}
