/*
 * Holds the costume tab list read from the "tabs" key, which defaults to null.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

data class ShowCostumeTabData(
    @SerializedName("tabs") var tabs: List<ShowDressTabBean>? = null,
)
