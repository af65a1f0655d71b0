/*
 * Holds one product line of RoomDataBean.orderData; count and amount stay strings and default to
 * null.
 */
package com.lorrovia.data.live

data class RoomOrderDataBean(
    var productName: String? = null,
    var orderCount: String? = null,
    var saleAmount: String? = null
)
