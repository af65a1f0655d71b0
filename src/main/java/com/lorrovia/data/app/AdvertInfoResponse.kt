/*
 * Wraps an optional advert record with an on/off switch that defaults to on.
 */
package com.lorrovia.data.app

class AdvertInfoResponse {
    var isOpen: Int = 1             // 0关1开
    var resultMap: AdvertInfoBean? = null
}
