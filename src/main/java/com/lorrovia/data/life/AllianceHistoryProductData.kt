package com.lorrovia.data.life

import com.lorrovia.data.common.PageInfo

// 分页基本信息
data class AllianceHistoryProductData(
    val recordList: PageInfo<AllianceHistoryProductBean>
)
