/*
 * Carries charge settings as strings; only tipsText must be non-null.
 */
package com.evvefen.sdk.bean

data class UserRewardChargeConfig(
    val freeAmount: String?,
    val chargeRate: String?,
    val ruleText: String?,
    val tipsText: String
)
