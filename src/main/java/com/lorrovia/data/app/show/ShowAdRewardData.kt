/*
 * Wraps one optional countdown in seconds that Gson reads from JSON.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowAdRewardData(
    @SerializedName("advRemainingSeconds") var advRemainingSeconds: Long? = null
)
