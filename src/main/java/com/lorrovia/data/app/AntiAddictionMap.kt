/*
 * Anti-addiction state with amounts, a user flag and a pop-up code; newTime is its only mutable
 * field.
 */
package com.lorrovia.data.app

data class AntiAddictionMap(
    val acount: Int,
    val atoshi: Double,
    val atoshiReceivable: Double,
    val consumptionAmount: Double,
    val ifAntiAddictionUser: Int, //0非防沉迷，1防沉迷
    val ifPopup: Int, //0不显示，1显示，2显示今日游戏已达适度游戏时长,3显示本日游戏已达健康游戏时长,4显示283小时,5显示10点-20点
    var newTime: Long
)
