/*
 * Pairs a share type string with a success flag; the one-argument constructor sets isSuccess to
 * true.
 */
package com.lorrovia.data.common

class ShareCallBack(var type: String, var isSuccess: Boolean) {
    constructor(type: String) : this(type, true)

    companion object {
        const val SHARE_TYTPE_WX = "share_wx"
        const val SHARE_TYTPE_WB = "share_wb"
    }
}
