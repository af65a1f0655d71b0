package com.lorrovia.data.ad

/**
 * One page of exchange records.
 */
data class ToAtoshiRecordPageInfo(
    val isFirstPage: Boolean = false,
    val isLastPage: Boolean = false,
    val list: MutableList<ExchangeListInfo> = ArrayList()
)
