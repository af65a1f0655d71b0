/*
 * Builds OkHttp JSON request bodies from maps and statistics lists, each tagged with the
 * application/json utf-8 media type. One Gson instance is kept for the whole file, handed out by
 * getGson and also used by the statistics encoder.
 */
package com.peldetec.yuanzi.module.common.utils

import android.util.ArrayMap
import com.lorrovia.data.common.StatisticsList
import com.google.gson.Gson
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

private val gson = Gson()

fun getGson():Gson{
    return gson
}
fun mapToRequestBody(map: Map<*, *>) : RequestBody{
    // JSONObject copies the map's entries, so nested maps and lists become nested JSON objects and
    // arrays.
    val params: JSONObject = JSONObject(map)
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString())
}
fun stringToBody(param: String):RequestBody{
    val paramTemp = ArrayMap<String,Any>()
    param.split(",").forEach {
    }
    val params: JSONObject = JSONObject(paramTemp)

    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString())
}

fun statisticsToRequestBody(any: StatisticsList) : RequestBody{
    // Builds the body by hand as {"data":<json>}, where Gson serializes any.data in place of
    // <json>.
    val paramsStr =StringBuffer()
    paramsStr.append("{")
    paramsStr.append("\"data\":")
    paramsStr.append(gson.toJson(any.data))
    paramsStr.append("}")

    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), paramsStr.toString())
}

/**
 * The map as a JSON object body, e.g. mapOf("id" to 1).mapToRequestBody() sends {"id":1}.
 */
@JvmName("mapToRequestBodyOf")
fun Map<String, Any?>.mapToRequestBody(): RequestBody {
    val params = JSONObject(this)
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), params.toString())
}
