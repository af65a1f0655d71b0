package com.lorrovia.data.app.im

/**
 * Holds one message record where only d is required; n, state and mId are nullable.
 */
data class ImMessage(
    var p: String = "1",
    val d: String,
    var n: String? = "",
    var m: String = "",
    var i: String = "",
    var t: String = "",
    var state: Int? = 0,
    var mId: String? = ""
)
