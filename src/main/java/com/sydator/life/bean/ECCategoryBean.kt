package com.sydator.life.bean

import com.google.gson.annotations.SerializedName

/**
 * 兼容新老接口的字段名
 */
data class ECCategoryBean(
    @SerializedName(value = "catId", alternate = ["id"])
    val catId: Int?,
    @SerializedName(value = "catName", alternate = ["name"])
    val catName: String?,
    var isSelect: Boolean = false
)
