/*
 * Carries a payment order's H5 link and QR code, both required, non-null strings.
 */
package com.lorrovia.data.app

data class WxpayQrcodeResult(
    val h5Url: String,
    val qrCode: String,
)
