/*
 * Carries one live-stream welfare record as nullable mutable fields; dates, times, flags and the
 * config list all arrive as strings, except countDownTime and hasCompleted.
 */
package com.lorrovia.data.live

data class LiveGetWelfareBean(
    var id: String?,
    var welfareType: String?,
    var name: String?,
    var liveAccount: String?,
    var startDate: String?,
    var endDate: String?,
    var dailyStartTime: String?,
    var countDownTime: Long?,
    var status: String?,
    var remark: String?,
    var isDelete: String?,
    var createTime: String?,
    var updateTime: String?,
    var atoshiShopLiveWelfareConfigList: String?,
    var awardShowStr:String?,
    var hasCompleted: Boolean?
)
