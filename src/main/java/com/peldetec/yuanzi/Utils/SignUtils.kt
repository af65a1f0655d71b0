/*
 * Signs a parameter map by joining its entries as key=value& in the map's own order, appending a
 * fixed key parameter, and MD5-hashing the result.
 */
package com.peldetec.yuanzi.Utils

import com.socks.library.KLog

/**
 * 简要描述:签名工具类
 */
fun getAtoshiSign(map: Map<String, Any>):String{
    val descMap = LinkedHashMap<String, Any>()

    // 复制参数，保持原有顺序
    descMap.putAll(map)

    val stringBuilder = StringBuilder()

    // Entries are not sorted: {a=1, b=2} yields a=1&b=2& before the key part, so callers must
    // supply entries in the agreed order.
    for (key in descMap.keys) {
        val v = descMap[key]
        stringBuilder.append(key).append("=").append(v).append("&")
    }
    KLog.e("QiuF","sing:"+stringBuilder)
    stringBuilder.append("key=").append("YOUR_SIGN_KEY")
    return SignSeaAtoshiUtil.getMd5(stringBuilder.toString())
}
