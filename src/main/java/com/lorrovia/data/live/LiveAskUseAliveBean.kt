/*
 * Pairs two mutable integer counts; either may be null, so readers must handle absence.
 */
package com.lorrovia.data.live

data class LiveAskUseAliveBean(
        var userResurrectionCount: Int?,//用户使用复活码次数
        var resurrectionCount: Int?//剩余复活码张数
)
