/*
 * Holds one daily welfare task record with its counts, countdown, reward amount and flags; only
 * countdown, type and position type can change after construction.
 */
package com.lorrovia.data.ad

data class LeWelfareDaily(
    val addTime: String,
    val completionCount: Int,
    val count: Int,
    var countDownTime: Long,
    val flowExplain: String,
    val isAward: Int,
    val isEnable: Int,
    val nextMinSecond: Int,
    val sort: Int,
    val updateTime: String,
    val welfareAmount: String,
    val welfareDailyDescribe: String,
    val welfareDailyId: String,
    val welfareDailyName: String,
    var welfareDailyType: String,
    var positionType: String
)
