package com.peldetec.yuanzi.iview

import com.lorrovia.data.app.power.CoinParam

/**
 * 爱心衰减
 */
interface IAttenuation {
    /**
     * coinParam is nullable; MAttenuation passes the field unchecked from the server response.
     */
    fun getAttenuationDetail(coinParam: CoinParam?)
    fun getMonthAttDetail(coinParam: CoinParam?)
}
