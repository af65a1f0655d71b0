/*
 * Describes one funds flow entry, and every field, amount included, is a nullable string, so
 * callers must parse the amount before any arithmetic.
 */
package com.lorrovia.data.life

data class AllianceFlowBean(
    val id: String?,
    val userId: String?,
    val amount: String?,
    val accountType: String?,
    val createTime: String?,
    val updateTime: String?,
    val flowType: String?,
    val flowTypeDetail: String?,
    val refId: String?,
    val refType: String?,
    val status: String?,
    val rollType: String?,
)
