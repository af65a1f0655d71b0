/*
 * Holds one page of withdrawal records plus page number, size, page count and total.
 */
package com.lorrovia.data.live

data class LiveAnchorWithdrawRecordPageBean(
    var list: List<LiveAnchorWithdrawRecordBean>?,
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,
    var total: Int
)
