/*
 * Pairs a required month reward string with a required category id.
 */
package com.evvefen.sdk.bean

data class RewardedMonthReward (
    val monthReward: String,
    val categoryId: String)
