/*
 * Wraps an order id and its OrderInfo with a ptCode and ptMsg pair.
 */
package com.lorrovia.data.mall

data class OrderBean(
    val orderId: Int,
    val orderInfo: OrderInfo,
    val ptCode: Int,
    val ptMsg: String
)
