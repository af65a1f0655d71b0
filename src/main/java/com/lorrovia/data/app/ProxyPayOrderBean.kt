/*
 * Immutable data holder for one order item line; every field may be null.
 */
package com.lorrovia.data.app

data class ProxyPayOrderBean(
    val productName: String?,
    val productImg: String?,
    val productNum: Int?,
    val productPrice: String?,
    val skuInfo: String?
)
