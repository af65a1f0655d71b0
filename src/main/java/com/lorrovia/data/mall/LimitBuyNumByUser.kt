/*
 * Pairs an isEnergyPay value with UserBuyMaps entries, each giving limit and quota values for one
 * skuId.
 */
package com.lorrovia.data.mall

data class LimitBuyNumByUser(
    var isEnergyPay: Int,
    var userBuyMaps: List<UserBuyMaps>
) {
    data class UserBuyMaps(
        var isLimit: Int,
        var limitBuyNum: Int,
        var skuId: Long,
        var isQuota: String,
        var quotaNumber: String

    )
}
