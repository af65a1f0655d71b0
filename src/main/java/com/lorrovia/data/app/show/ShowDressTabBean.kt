/*
 * Each tab pairs a numeric category type with a category name, and both default to null.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowDressTabBean(
    @SerializedName("categoryType") var categoryType: Int? = null,
    @SerializedName("categoryName") var categoryName: String? = null,
)
