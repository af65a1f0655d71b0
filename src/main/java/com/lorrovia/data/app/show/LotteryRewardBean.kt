/*
 * Gson model for one lottery draw result, read from JSON by the keys given in SerializedName.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Unlike LotteryPrizeBean, prizeType is a String here. Callers constructing it must pass
 * prizeName, distributed and prizeValue.
 */
data class LotteryRewardBean(
    @SerializedName("recordId")
    var recordId: String?=null,
    @SerializedName("prizeName")
    var prizeName: String?,
    @SerializedName("prizeType")
    var prizeType: String?=null,
    @SerializedName("distributed")
    var distributed: Boolean,
    @SerializedName("prizeValue")
    var prizeValue: String?,
    @SerializedName("sortOrder")
    var sortOrder: Int?=null

)
