/*
 * Holds an explanation text and an atoshiToRmbPrice value, both stored as strings.
 */
package com.evvefen.sdk.bean

data class ExplainAndAtoshiPrice(
    val explain: String,
    val atoshiToRmbPrice: String
)
