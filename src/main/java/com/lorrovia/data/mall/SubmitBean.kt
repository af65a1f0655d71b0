/*
 * Carries a SKU id, a product id and a quantity as three required integers.
 */
package com.lorrovia.data.mall

data class SubmitBean(
    val skuId: Int,
    val productId: Int,
    val productNum: Int
)
