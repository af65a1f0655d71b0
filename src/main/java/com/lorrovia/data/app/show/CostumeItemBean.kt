/*
 * Holds one costume entry parsed from JSON by Gson. Each property is bound to its key by
 * @SerializedName, so renaming a Kotlin property keeps the JSON mapping.
 */
package com.lorrovia.data.app.show

import com.google.gson.annotations.SerializedName

/**
 * Gson can build this class without calling its constructor, so an absent id key may still leave
 * the non-null id as null.
 */
data class CostumeItemBean(
    @SerializedName("id")
    var id: String,
    @SerializedName("costumeName")
    var costumeName: String?,
    @SerializedName("categoryType")
    var categoryType: Int,
    @SerializedName("wearUrl")
    var wearUrl: String?,
    @SerializedName("previewUrl")
    var previewUrl: String?,
    @SerializedName("genderLimit")
    var genderLimit: String?,
    @SerializedName("levelLimit")
    var levelLimit: Int,
    @SerializedName("obtainType")
    var obtainType: Int,
    @SerializedName("obtainConfig")
    var obtainConfig: String?,
    @SerializedName("isDefault")
    var isDefault: Int,
    @SerializedName("sortOrder")
    var sortOrder: Int,
    @SerializedName("status")
    var status: Int,
    @SerializedName("createTime")
    var createTime: String?,
    @SerializedName("updateTime")
    var updateTime: String?

)
