/*
 * Charge data: whether charging is needed, three amounts as strings, and the user reward charge
 * config.
 */
package com.evvefen.sdk.bean

data class RewardCharge(
    val isNeedCharge: Boolean,
    val amount: String,
    val chargeAmount: String,
    val toAmount: String,
    val userRewardChargeConfig: UserRewardChargeConfig
)
