/*
 * Groups a user count, kept as a string, with a nullable list of LiveAskAwardBean awards.
 */
package com.lorrovia.data.live

data class LiveAskAwardResultBean(
    var userNum: String?,
    var result: List<LiveAskAwardBean>?
)
