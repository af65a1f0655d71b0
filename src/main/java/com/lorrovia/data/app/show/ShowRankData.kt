/*
 * Holds a ranking list and a single ranking kept as a nullable string, under "rankingList" and
 * "ranking".
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowRankData(
    @SerializedName("rankingList") var rankingList: List<RankingItemBean>?,
    @SerializedName("ranking") var ranking: String?,
)
