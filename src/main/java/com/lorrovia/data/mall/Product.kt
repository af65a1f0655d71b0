/*
 * Holds one product record as a data class whose fields are all read-only and have no defaults, so
 * every value must be passed at construction. Equality, hashing and copy come from the data class.
 */
package com.lorrovia.data.mall

data class Product(
    val atoshiGiftRatio: Double,
    val buyNum: Int,
    val deliverType: Int,
    val givenCalculatePower: Int,
    val greightTemplateId: Int,
    val isDiscount: Int,
    val labelCode: Int,
    val mall: Int,
    val newSort: Int,
    val orderProductActivityPrice: Double,
    val pictureUrl: String,
    val productActivityPrice: Double,
    val productAd: String,
    val productAftersaleTemplateId: Int,
    val productDescription: String,
    val productDescriptionUrl: String,
    val productId: Int,
    val productImg: String,
    val productLabelUrl: String,
    val productName: String,
    val productPrice: Double,
    val productSortId: Int,
    val productSourceType: Int,
    val productStock: Int,
    val productType: String,
    val sort: Int,
    val status: Int
)
