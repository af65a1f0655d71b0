/*
 * View contract that MAttenuation feeds with a CoinParam after each of its two requests.
 */
package com.peldetec.yuanzi.iview

import com.lorrovia.data.app.power.CoinParam

/**
 * 爱心衰减
 */
interface IAttenuation {
    fun getAttenuationDetail(coinParam: CoinParam)
    fun getMonthAttDetail(coinParam: CoinParam)
}
