/*
 * Immutable data holder for an order's amounts, consignee details, countdown and item lines; every
 * field is nullable, so readers must handle missing values.
 */
package com.lorrovia.data.app

data class ProxyPayOrderInfoBean(
    val orderId: String?,
    val orderAmount: String?,
    val payAmount: String?,
    val energyPayAmount: String?,
    val proxyEnergyAmount: String?,
    val orderOwnerName: String?,
    val consigneeName: String?,
    val consigneeMobile: String?,
    val consigneeAddress: String?,
    val countDownTime: Long?,
    val orderItems: MutableList<ProxyPayOrderBean>?,
    val energyBalance: String?,
    val awardAtoshiNumber: Long?
)
