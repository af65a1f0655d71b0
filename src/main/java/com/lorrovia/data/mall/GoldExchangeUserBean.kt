/*
 * Holds two string fields, empty by default, and is Java-serializable.
 */
package com.lorrovia.data.mall

import java.io.Serializable

class GoldExchangeUserBean : Serializable {
    var hwjUserId = ""//用户ID
    var hwjPrincipal = ""//账号
}
