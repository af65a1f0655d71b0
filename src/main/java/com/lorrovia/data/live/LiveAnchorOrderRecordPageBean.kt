/*
 * Holds one page of anchor order records with paging counts; the list may be null.
 */
package com.lorrovia.data.live

data class LiveAnchorOrderRecordPageBean(
    var list: List<LiveAnchorOrderRecordBean>?,
    var pageNum: Int,
    var pageSize: Int,
    var pages: Int,
    var total: Int
)
