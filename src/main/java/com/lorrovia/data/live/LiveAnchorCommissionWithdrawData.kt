/*
 * Wraps a single withdrawal amount as a string, null by default.
 */
package com.lorrovia.data.live

data class LiveAnchorCommissionWithdrawData(
    var withdrawAmount: String? = null
)
