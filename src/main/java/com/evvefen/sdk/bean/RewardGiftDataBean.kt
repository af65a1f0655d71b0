/*
 * Wraps a mutable list of gift entries with two optional strings.
 */
package com.evvefen.sdk.bean

data class RewardGiftDataBean(
    val list: MutableList<RewardGiftBean>,
    val str1: String?,
    val str2: String?,
)
