/*
 * Holds one gift entry as immutable data; every field except giftResourceName is nullable, and
 * amounts and counts are kept as strings.
 */
package com.evvefen.sdk.bean

import java.io.Serializable

/**
 * Implements Serializable so whole instances can go through Java object serialization.
 */
data class RewardGiftBean(
    val addTime: String?,
    val amount: String?,
    val atoshiAmount: String?,
    val animationUrl: String?,
    val editTime: String?,
    val id: String?,
    val giftResourceName: String,
    val imgUrl: String?,
    val name: String?,
    val sort: Int?,
    val num: String?,
    val status: Boolean?,
    val voiceUrl: String?
) :Serializable
