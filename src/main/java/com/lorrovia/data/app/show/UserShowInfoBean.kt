/*
 * Holds one user's display profile as parsed from JSON by Gson, whose keys match the property
 * names exactly: name, gender, level, fortune figures, star to crown counts, ranking, remaining
 * counters, worn costumes and an offline reward.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Gson usually creates Kotlin classes without calling this constructor, which skips null checks
 * and defaults, so a missing "gender" key can leave null in a non-null field.
 */
data class UserShowInfoBean(
    @SerializedName("nickName")
    var nickName: String?,
    @SerializedName("gender")
    var gender: String,
    @SerializedName("avatarLevel")
    var avatarLevel: Int,
    @SerializedName("fortuneRate")
    var fortuneRate: String?,
    @SerializedName("fortuneValue")
    var fortuneValue: String?,
    @SerializedName("starCount")
    var starCount: Int,
    @SerializedName("moonCount")
    var moonCount: Int,
    @SerializedName("sunCount")
    var sunCount: Int,
    @SerializedName("crownCount")
    var crownCount: Int,
    @SerializedName("ranking")
    var ranking: String?,
    @SerializedName("advRemainingSeconds")
    var advRemainingSeconds: Long? = null,
    @SerializedName("todayClickRemaining")
    var todayClickRemaining: String?,
    @SerializedName("sessionId")
    var sessionId: String? = null,
    @SerializedName("upLeaveFortune")
    var upLeaveFortune: String? = null,
    @SerializedName("costumes")
    var costumes: ArrayList<WearCostumeBean>?,
    @SerializedName("offlineReward")
    var offlineReward: OfflineRewardBean?,
    @SerializedName("updateNameScore")
    var updateNameScore: String?,
)
