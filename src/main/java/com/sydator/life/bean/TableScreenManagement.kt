/*
 * Immutable record of one table-screen entry: image, jump target, sort order and status codes,
 * plus its list of TableScreenTime windows.
 */
package com.sydator.life.bean

/**
 * Generated equality compares every field, including the list element by element, so entries
 * differ if any time window differs.
 */
data class TableScreenManagement(
    val businessType: Int,
    val createTime: String,
    val exposureFactor: Int,
    val jumpId: Int,
    val jumpParticulars: String,
    val jumpTitle: String,
    val jumpType: Int,
    val outSeting: Int,
    val productName: String,
    val productSourceType: Int,
    val sort: Int,
    val status: Int,
    val tableScreenId: Int,
    val tableScreenImg: String,
    val tableScreenLocationCode: Int,
    val tableScreenTimeList: List<TableScreenTime>,
    val updateTime: String,
    val adLocationId: String
)
