/*
 * Wraps exactly one page-info object of exchange records, with nothing else.
 */
package com.lorrovia.data.ad

data class ExchangeListBean(
        val toAtoshiRecordPageInfo: ToAtoshiRecordPageInfo
)
