/*
 * Holds system function settings and one balance limit as mutable strings. Each one defaults to an
 * empty string, so building it with no arguments gives empty values, never null.
 */
package com.lorrovia.data.common

data class SysFunctionConfigBean(
    var miningStatus: String = "",
    var sendRedStatus: String = "",
    var sendRedBalanceLimit: String = "",
    var accountOpenStatus: String = "",
    var accountSafeName: String = "",
    var accountGiftStatus: String = "",
    var accountDepositStatus: String = "",
    var accountExtractStatus: String = "",
    var supplierRuZhuStatus: String = "",
)
