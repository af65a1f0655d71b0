/*
 * Wraps a mutable costume list under costumeList, null when absent.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowCostumeListData(
    @SerializedName("costumeList")
    var costumeList: MutableList<WearCostumeBean>? = null
)
