/*
 * Wraps one nullable user status string as received data.
 */
package com.evvefen.sdk.bean

data class UserStatus(
    val userStatus: String?
)
