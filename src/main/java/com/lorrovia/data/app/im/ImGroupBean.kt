/*
 * Wraps a nullable group list with an optional old name that defaults to empty.
 */
package com.lorrovia.data.app.im

data class ImGroupBean(
    val groups: List<ImGroup>?,
    var oldName: String? = ""
)
