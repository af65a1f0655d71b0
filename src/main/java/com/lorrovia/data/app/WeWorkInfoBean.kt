/*
 * Parses JSON into a WeCom image, a URL and four message strings, mapped by the Gson serialized
 * names; parse failures yield a default instance.
 */
package com.lorrovia.data.app

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class WeWorkInfoBean(
    @SerializedName("WeCom_img")
    val weComImg: String = "",
    @SerializedName("msg_a")
    val msgA: String = "",
    @SerializedName("msg_b")
    val msgB: String = "",
    @SerializedName("msg_c")
    val msgC: String = "",
    @SerializedName("msg_d")
    val msgD: String = "",
    @SerializedName("WeCom_url")
    val weComUrl: String = ""
){
    companion object {
        fun fromJson(jsonString: String?): WeWorkInfoBean {
            return try {
                // Gson returns null for null or empty input, so the !! turns that into an
                // exception, which the catch below handles.
                Gson().fromJson(jsonString, WeWorkInfoBean::class.java)!!
            } catch (e: Exception) {
                // Every field of this fallback is an empty string.
                WeWorkInfoBean()
            }
        }
    }
}
