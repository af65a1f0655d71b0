/*
 * Pairs the prize list with lottery config entries under "prizesList" and "lotteryConfig", and
 * either one defaults to null.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowLotteryPrizeData(
    @SerializedName("prizesList") var prizesList: List<LotteryPrizeBean>? = null,
    @SerializedName("lotteryConfig") var lotteryConfig: List<LotteryConfigBean>? = null,
)
