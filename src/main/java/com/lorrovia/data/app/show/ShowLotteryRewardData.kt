/*
 * Wraps the list of lottery rewards from "lotteryResults", which defaults to null.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowLotteryRewardData(
    @SerializedName("lotteryResults") var lotteryResults: List<LotteryRewardBean>? = null,
)
