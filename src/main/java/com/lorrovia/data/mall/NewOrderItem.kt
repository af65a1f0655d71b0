/*
 * Holds one order line as a flat record of ids, counts, status codes and money amounts, with the
 * order time and product attribute values kept as plain strings.
 */
package com.lorrovia.data.mall

/**
 * Being a data class, its equality, hashing and copy cover every property, and none accept null.
 */
data class NewOrderItem(
    val consigneeId: Int,
    val couponGivenAtoshi: Double,
    val discountAmount: Double,
    val discountCount: Double,
    val discountCountSupplier: Int,
    val discountType: Int,
    val evaluateId: Int,
    val evaluateStatus: Int,
    val expressStatus: Int,
    val freightMount: Double,
    val isAward: Int,
    val itemCost: Int,
    val itemGivenAtoshi: Int,
    val itemGivenCalculate: Int,
    val newOrderItemId: Int,
    val orderId: Int,
    val orderPrice: Double,
    val orderProductPrice: Double,
    val orderStatus: Int,
    val orderTime: String,
    val orderType: Int,
    val productAttrValue: String,
    val productId: Int,
    val productNum: Int,
    val skuId: Int,
    val skuPrice: Double,
    val status: Int,
    val supplierId: Int
)
