/*
 * Pairs a required uid with a mutable request rate that defaults to 5.
 */
package com.lorrovia.data.app.im

data class ImGroupStateBean(
    var reqRate: Int = 5,
    val uid: String,
)
