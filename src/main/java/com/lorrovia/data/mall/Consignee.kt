/*
 * Holds one delivery address record as an immutable data class, so equality, hashing and copy()
 * cover every listed field.
 */
package com.lorrovia.data.mall

data class Consignee(
    val addressDetail: String,
    val area: String,
    val city: String,
    val consigneeEmail: String,
    val consigneeId: Int,
    val consigneeMobile: String,
    val consigneeName: String,
    val consigneeSnapId: Int,
    val editTime: String,
    val isDefault: Int,
    val province: String,
    val status: Int,
    val userId: Long
)
