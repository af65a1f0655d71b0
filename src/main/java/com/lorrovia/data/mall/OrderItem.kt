/*
 * Pairs a NewOrderItem with its Product; OrderInfo keeps a list of these.
 */
package com.lorrovia.data.mall

data class OrderItem(
    val newOrderItem: NewOrderItem,
    val product: Product
)
