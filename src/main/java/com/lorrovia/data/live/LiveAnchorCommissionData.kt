/*
 * Carries commission amounts and tip texts as nullable strings that default to null, so any of
 * them may be left out.
 */
package com.lorrovia.data.live

data class LiveAnchorCommissionData(
    var frozenAmount: String? = null,
    var availableAmount: String? = null,
    var withdrawnAmount: String? = null,
    var totalAmount: String? = null,
    var commissionDesc: String? = null,
    var withdrawApplyTip: String? = null,
    var withdrawLimit: String? = null,
)
