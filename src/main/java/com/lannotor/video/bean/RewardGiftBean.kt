/*
 * Describes one reward gift, where every field except giftResourceName may be null. It is
 * Serializable, so it can be stored through Java serialization.
 */
package com.lannotor.video.bean

import java.io.Serializable

data class RewardGiftBean(
        val addTime: String?,
        val amount: String?,
        val animationUrl: String?,
        val editTime: String?,
        val id: String?,
        val giftResourceName: String,
        val imgUrl: String?,
        val name: String?,
        val sort: Int?,
        val num: String?,
        val status: Boolean?,
        val voiceUrl: String?,
): Serializable
