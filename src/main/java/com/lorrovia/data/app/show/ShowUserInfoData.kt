/*
 * Gson-mapped pairing of a user's show info with an optional tip text.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowUserInfoData(
  @SerializedName("userInfo") var userInfo: UserShowInfoBean,
  @SerializedName("tipDesc") var tipDesc: String?
)
