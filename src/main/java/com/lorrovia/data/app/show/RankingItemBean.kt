/*
 * Holds one ranking row that Gson fills from the JSON keys named in @SerializedName, covering a
 * user's identity, level, reward counts and worn costumes.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * ranking, userId and nickName are typed nullable, while gender and costumes are typed non-null
 * and the four counts and level are plain Ints.
 */
data class RankingItemBean(
    @SerializedName("ranking") var ranking: String?,
    @SerializedName("userId") var userId: String?,
    @SerializedName("nickName") var nickName: String?,
    @SerializedName("gender") var gender: String,
    @SerializedName("starCount") var starCount: Int,
    @SerializedName("moonCount") var moonCount: Int,
    @SerializedName("sunCount") var sunCount: Int,
    @SerializedName("crownCount") var crownCount: Int,
    @SerializedName("level") var level: Int,
    @SerializedName("costumes") var costumes: List<WearCostumeBean>
)
