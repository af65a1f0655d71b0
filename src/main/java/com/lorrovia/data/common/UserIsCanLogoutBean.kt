/*
 * Carries a required Int flag, a time string and a mutable months string.
 */
package com.lorrovia.data.common

data class UserIsCanLogoutBean(
    val flag: Int,
    val time: String,
    var months:String
)
