/*
 * Holds payment order fields as plain strings, each empty by default.
 */
package com.lorrovia.data.app.near

data class NearPayInfo(
    var buyInfo: String = "",
    var orderId: String = "",
    var prePay: String = "",
    var price: String = "",
    var qrCode: String = "",
    var wechat: String = ""
)
