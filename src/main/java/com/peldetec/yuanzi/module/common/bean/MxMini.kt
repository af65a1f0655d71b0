/*
 * Mini-program entry whose getPath appends a fixed channel, the stored userid and a "yzl"-prefixed
 * millisecond timestamp to path as query parameters.
 */
package com.peldetec.yuanzi.module.common.bean

import com.google.gson.annotations.SerializedName
import com.peldetec.yuanzi.module.common.utils.PrefTool
import java.util.Date

data class MxMini(
    val id: String,
    val appid: String,
    val applets: String
) {
    /**
     * Only Gson fills this field, from the JSON key "path"; otherwise it stays empty.
     */
    @SerializedName(value = "path")
    private val path: String = ""

    fun getPath(): String {
        val userid = PrefTool.getString("userid")
        val timeStamp = "yzl${Date().time}"
        return path.plus("?ch=yzl666&uid=${userid}&sn=${timeStamp}")
    }
}
