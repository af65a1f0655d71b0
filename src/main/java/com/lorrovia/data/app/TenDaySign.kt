/*
 * Holds a coin-center task user and two mutable reward lists; each RewardList entry pairs an
 * amount string with an integer type.
 */
package com.lorrovia.data.app

data class TenDaySign(
    var coinCenterTaskUser: EverydayTask.CoinCenterTaskUser? = EverydayTask.CoinCenterTaskUser(),
    var rewardList: MutableList<RewardList>? = mutableListOf(),
    var tenDaysReward: MutableList<RewardList>? = mutableListOf()
) {
    data class RewardList(
        var amount: String = "",
        var type: Int = 1
    )

}
