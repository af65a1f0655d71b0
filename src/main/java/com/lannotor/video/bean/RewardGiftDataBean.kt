package com.lannotor.video.bean

/**
 * Wraps a non-null gift list together with two optional strings.
 */
data class RewardGiftDataBean(
    val list: List<RewardGiftBean>,
    val str1: String?,
    val str2: String?,
)
