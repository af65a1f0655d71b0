/*
 * Holds a nullable nickname together with a nullable user status.
 */
package com.evvefen.sdk.bean

data class UserStatusByUser(
    val nickName: String?,
    val userStatus: String?
)
