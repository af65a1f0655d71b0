/*
 * Holds a single payment link, payUrl, for a gas station payment.
 */
package com.lorrovia.data.app.travel

class GasStationPay {
    //"payUrl": "" //支付链接
    val payUrl: String = ""
}
