/*
 * Holds one award as an amount and an award type, both nullable strings.
 */
package com.lorrovia.data.live

data class LiveAskAwardBean(
    var amount: String?,
    var awardType: String?
)
