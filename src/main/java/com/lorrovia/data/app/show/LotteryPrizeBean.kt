/*
 * Gson model for one lottery prize entry read from server JSON. Each property is filled from the
 * JSON key named in its SerializedName annotation, so renaming a Kotlin property leaves the wire
 * format unchanged.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Every property except id defaults to null, so Kotlin code can build a prize from its id alone.
 * The numeric fields are nullable Ints.
 */
data class LotteryPrizeBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("prizeName")
    var prizeName: String? = null,
    @SerializedName("prizeType")
    var prizeType: Int? = null,
    @SerializedName("prizeValue")
    var prizeValue: String? = null,
    @SerializedName("probability")
    var probability: Int? = null,
    @SerializedName("sortOrder")
    var sortOrder: Int? = null,
    @SerializedName("status")
    var status: Int? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("createTime")
    var createTime: String? = null,
    @SerializedName("updateTime")
    var updateTime: String? = null

)
