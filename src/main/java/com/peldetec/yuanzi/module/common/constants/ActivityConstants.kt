/*
 * Singleton holding shared intent keys, request codes and action strings. Because these are plain
 * vals rather than const, Java reaches them through ActivityConstants.INSTANCE getters.
 */
package com.peldetec.yuanzi.module.common.constants

object ActivityConstants {
    val TAG = "tag"
    val MAIN_INDEX = "main_index"
    val TAG_9999 = 9999
    val TAG_8888 = 8888
    val TAG_7777 = 7777
    val ACTION_APP_MAIN = "com.lorrovia.inter.app.main"//应用首页
    val ACTION_APP_UPDATE_LOGIN_PASSWORD = "com.lorrovia.inter.app.update_login_password"//修改登录密码
    val ACTION_APP_CHANGE_USER_ACCOUNT = "com.lorrovia.inter.app.change_user_account"//修改用户账号
    val ACTION_APP_BIND_MOBILD = "com.lorrovia.inter.app.bind_mobile"//绑定用户账号
}
