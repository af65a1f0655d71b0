package com.lorrovia.data.mall

/**
 * The group-buy products of the good-things area.
 */
class HaowujuPinTuanResponse {
    var productList: ArrayList<HaowujuPinTuanBean> = ArrayList()
}
