/*
 * Wraps the fortune result under the fortuneResult key, null when absent.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowAddFortuneData(
    @SerializedName("fortuneResult") var fortuneResult: ShowAddFortuneBean? = null

)
