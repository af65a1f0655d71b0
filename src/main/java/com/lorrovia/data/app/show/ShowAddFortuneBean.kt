/*
 * Describes the result of adding fortune, as read by Gson from JSON: the amount added, today's
 * click limits, the current and passive fortune, the avatar level and the star, moon, sun and
 * crown counts.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Amounts and the rate arrive as strings, while the counts and avatarLevel are Ints;
 * upLeaveFortune and elapsedSeconds default to null when built without them.
 */
data class ShowAddFortuneBean(
    @SerializedName("fortuneAdded") var fortuneAdded: String?,
    @SerializedName("todayClickRemaining") var todayClickRemaining: String?,
    @SerializedName("passiveFortune") var passiveFortune: String,
    @SerializedName("todayClickTotal") var todayClickTotal: String,
    @SerializedName("currentFortune") var currentFortune: String?,
    @SerializedName("upLeaveFortune") var upLeaveFortune: String? = null,
    @SerializedName("avatarLevel") var avatarLevel: Int,
    @SerializedName("starCount") var starCount: Int,
    @SerializedName("crownCount") var crownCount: Int,
    @SerializedName("sunCount") var sunCount: Int,
    @SerializedName("fortuneRate") var fortuneRate: String?,
    @SerializedName("moonCount") var moonCount: Int,
    @SerializedName("elapsedSeconds") var elapsedSeconds: Long? = null
)
