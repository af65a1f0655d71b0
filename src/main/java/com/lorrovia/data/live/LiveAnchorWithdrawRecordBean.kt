package com.lorrovia.data.live

/**
 * One withdrawal flow entry; amounts are strings, so parse before arithmetic.
 */
data class LiveAnchorWithdrawRecordBean(
    var id: String?, //流水id
    var actualAmount: String?, //到账金额
    var createTime: String?, //操作时间
    var flowDesc: String?, //流水描述
    var status: Int, //状态
    var statusDesc: String?, //状态描述
    var transferTime: String?, //转账时间
    var withdrawAmount: String?
)
