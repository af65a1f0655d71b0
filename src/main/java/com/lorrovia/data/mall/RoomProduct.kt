/*
 * Holds one product entry tied to a room, with its price, name and image alongside room, sort and
 * status fields.
 */
package com.lorrovia.data.mall

/**
 * Every property is nullable and defaults to null, so an instance can be built from any subset of
 * them.
 */
data class RoomProduct(
    val createTime: String? = null,
    val givenAtoshi: Double? = null,
    val givenCalculatePower: Double? = null,
    val isExplain: Int? = null,
    val productId: String? = null,
    val productImg: String? = null,
    val productName: String? = null,
    val productPrice: Double? = null,
    val roomId: Int? = null,
    val roomProductId: Int? = null,
    val saleNum: String? = null,
    val sort: Int? = null,
    val sortNum: Int? = null,
    val status: Int? = null,
    val updateTime: String? = null
)
