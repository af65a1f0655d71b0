/*
 * Gson model of an offline earnings summary; amounts and durations arrive as nullable strings.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Only hasReward is read-only. Every numeric value is a String, so callers must parse it before
 * doing arithmetic.
 */
data class OfflineRewardBean(
    @SerializedName("hasReward")
    val hasReward: Boolean,
    @SerializedName("offlineSeconds")
    var offlineSeconds: String?,
    @SerializedName("baseFortune")
    var baseFortune: String?,
    @SerializedName("advFortune")
    var advFortune: String?,
    @SerializedName("payFortune")
    var payFortune: String?,
    @SerializedName("payScore")
    var payScore: String?
)
