/*
 * Holds a single fee value, kept as a String, not a number.
 */
package com.lorrovia.data.app

data class RedPacketFeeResult(
    val fee: String
)
