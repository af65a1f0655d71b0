/*
 * Builds an uppercase hex MD5 digest of the input with a fixed suffix appended; b lowercases that
 * digest for its input with another suffix added, and m returns an empty string if hashing throws.
 */
package com.sydator.wangzhuan.common.net

import java.security.MessageDigest

object LifeB {

    /**
     * 获取签名
     */
    fun b(b: String): String {
        return m("${b}as").toLowerCase()
    }

    /**
     * MD5加密
     */
    fun m(dataStr: String): String {
        try {
            val temp = "${dataStr}d"
            val m = MessageDigest.getInstance("MD5")
            m.update(temp.toByteArray(charset("UTF8")))
            val bytes = m.digest()
            var result = ""
            for (b in bytes) {
                var temp = Integer.toHexString(b.toInt() and 0xff)
                // Pads single-digit hex: byte 0x0a gives "a", so the range 1..1 runs once and
                // yields "0a", while a two-character value gives the empty range 2..1.
                for (i in temp.length..1) {
                    temp = "0$temp"
                }
                result += temp
            }
            return result.toUpperCase()
        } catch (e: Exception) {
            e.printStackTrace()
            return ""
        }

    }


}
