/*
 * One start and end time pair, kept as strings, carrying the tableScreenId its enclosing entry
 * also holds.
 */
package com.sydator.life.bean

data class TableScreenTime(
    val newEndTime: String,
    val newStartTime: String,
    val tableScreenId: Int,
    val tableScreenTimeId: Int
)
