/*
 * Gson-mapped costumes a ranked user is wearing, plus gender; either may be null.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class UserRankWearData (
  @SerializedName("userWearingCostumes") var userWearingCostumes: List<WearCostumeBean>?,
  @SerializedName("gender") var gender: String?
)
