/*
 * Groups one order's consignee, its lines, transaction order and user mobile string.
 */
package com.lorrovia.data.mall

data class OrderInfo(
    val consignee: Consignee,
    val orderItems: List<OrderItem>,
    val transactionOrder: TransactionOrder,
    val userMobile: String
)
