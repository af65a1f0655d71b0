/*
 * Keeps the current and received fortune values as nullable strings rather than numbers.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowOfflineRewardBean(
    @SerializedName("currentFortune") var currentFortune: String?,
    @SerializedName("fortuneReceived") var fortuneReceived: String?,
)
