/*
 * Describes one group keyed by required gid; name, status ("0") and tag default.
 */
package com.lorrovia.data.app.im

data class ImGroup(
    val gid: String,
    var name: String = "",
    var status: String = "0",
    var tag: String = ""
)
