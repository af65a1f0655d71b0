/*
 * Gson-parsed lottery setting whose count and cost arrive as nullable strings, not numbers.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class LotteryConfigBean(
    @SerializedName("configName")
    var configName: String?,
    @SerializedName("lotteryNum")
    var lotteryNum: String?,
    @SerializedName("fortuneCost")
    var fortuneCost: String?

)
