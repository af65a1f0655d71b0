/*
 * Models a paged response: a status, the user's newest integral total, and a page of nested
 * Integral entries with time, amount and type.
 */
package com.lorrovia.data.app

import com.lorrovia.data.common.PageInfo

class IntegralBean {
    val status: String = ""
    val pageInfo: PageInfo<Integral> = PageInfo()
    var userNewIntegral: Double = 0.0

    class Integral {
        val addTime: String = ""
        var addNum: Double = 0.0
            private set
        var type: Int = 0
    }

    companion object
}
