/*
 * Describes one order tab by its position, type string and display name.
 */
package com.lorrovia.data.life

data class AllianceOrderTabBean(
    val position: Int,
    val type: String,
    val tabName: String
)
