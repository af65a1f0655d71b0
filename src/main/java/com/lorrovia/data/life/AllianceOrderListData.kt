/*
 * Wraps one optional page of AllianceOrderBean entries; the whole page may be null.
 */
package com.lorrovia.data.life

import com.lorrovia.data.common.PageInfo

data class AllianceOrderListData(
    val pageInfo: PageInfo<AllianceOrderBean>?,
)
