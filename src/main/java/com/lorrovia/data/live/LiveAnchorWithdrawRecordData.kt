/*
 * Pairs a status code with an optional page of withdrawal records.
 */
package com.lorrovia.data.live

data class LiveAnchorWithdrawRecordData(
    var code: Int, //状态码
    var pageInfo: LiveAnchorWithdrawRecordPageBean?
)
