package com.peldetec.yuanzi.Fragment

import com.peldetec.yuanzi.module.common.utils.PrefTool
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

fun getFingerLoginParams(userMobile: String, signatureJson: String, signature: String): RequestBody {
    val hashMap = HashMap<String, String>()
    hashMap["userMobile"] = userMobile
    hashMap["signatureJson"] = signatureJson
    hashMap["signature"] = signature
    val email = PrefTool.getString("bind_email")
    // userEmail is sent only when a bound email is stored. Otherwise the key is left out.
    if (!email.isNullOrEmpty()) {
        hashMap["userEmail"] = email
    }
    // The cast selects the JSONObject(Map) constructor.
    val jsonObject = JSONObject(hashMap as Map<*, *>)
    return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
}
