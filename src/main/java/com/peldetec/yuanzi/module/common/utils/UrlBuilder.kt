/*
 * Adds query parameters to a URL while keeping its fragment. The constructor splits at the first
 * "#", append edits only the part before it, and build joins the two parts again. append returns
 * the builder, so calls can be chained.
 */
package com.peldetec.yuanzi.module.common.utils

import android.text.TextUtils

/**
 * - @Description 构建url
 *
 */
class UrlBuilder(url: String) {
    private var mOriginUrl: String
    private var mPreUrl: String
    private var mAfterUrl: String = ""


    init {
        mOriginUrl = url
        mPreUrl = ""
        // Only the first "#" splits. Example: "a#b#c" gives "a" and "b#c".
        if (mOriginUrl.contains("#")) {
            val urls =
                mOriginUrl.split("#", limit = 2).toTypedArray()
            if (urls.isNotEmpty()) {
                mPreUrl = urls[0]
            }
            if (urls.size > 1) {
                mAfterUrl = urls[1]
            }
        } else {
            mPreUrl = mOriginUrl
        }
    }

    fun append(key: String, value: String): UrlBuilder {
        // Keys are checked against the URL before "#", including keys already appended, and empty keys are skipped.
        if (isValid(key) && !containsKey(key)) {
            val sb = StringBuilder(mPreUrl)
            // Example: "h/p" followed by append("a","1").append("b","2") builds "h/p?a=1&b=2". Key
            // and value are added without encoding.
            if (sb.contains("?")) {
                sb.append("&")
            } else {
                sb.append("?")
            }
            sb.append(key).append("=").append(value)
            mPreUrl = sb.toString()

        }
        return this
    }

    fun build(): String {
        val sb = StringBuilder(mPreUrl)
        // An empty fragment is kept too. Example: "p#" with append("k","v") builds "p?k=v#".
        if (mOriginUrl.contains("#")) {
            sb.append("#").append(mAfterUrl)
            return sb.toString()
        } else {
            return sb.toString()
        }
    }

    fun containsKey(key: String): Boolean {
        if (TextUtils.isEmpty(key)) {
            return false
        }
        // A key counts as present only when it comes after "?" or "&" and is followed by "=".
        return mPreUrl.contains("?$key=") || mPreUrl.contains("&$key=")
    }

    fun isValid(value: String): Boolean {
        return !TextUtils.isEmpty(value)
    }


}
