/*
 * Wraps a single offline reward under "rewardResult", declared non-null and read-only.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowOfflineRewardData(@SerializedName("rewardResult") val rewardResult: ShowOfflineRewardBean)
