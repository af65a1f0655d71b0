/*
 * Holds one exchange record: source and target account types and amounts, status and time;
 * toActualAmount and multiple stay strings, unlike other amounts.
 */
package com.lorrovia.data.ad

data class ExchangeListInfo(
        val addTime: String,
        val atoshiToRmbPrice: Double,
        val fromAccountType: Int,
        val fromAmount: Double,
        val status: Int,
        val toAccountType: Int,
        val toActualAmount: String,
        val toAmount: Double,
        val toAtoshiRecordId: Int,
        val welfareType: Int,
        val multiple: String
)
