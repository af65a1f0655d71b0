/*
 * Immutable value holder whose fields are all nullable; only tabIndex has a default, 0.
 */
package com.sydator.life.bean

data class TabIndexBean(

    val tabIndex: Int? = 0,
    val source: String?,
    val id: String?,
    val name: String?,
    val position: Int?
)
