/*
 * Holds alliance account fields, most as nullable strings; the binding flag is required, while the
 * points-claimed flag may be null.
 */
package com.lorrovia.data.life

data class AllianceMyInfoData(
    val fanCount: String?,
    val superiorUserId: String?,
    val availableAmount: String?,//待结算金额
    val isBound: Boolean,//是否绑定

    val invitationCode: String?,//邀请码
    val ruleUrl: String?,//规则地址
    val points: String?,//奖励积分
    val isSendPoints: Boolean?,//是否领取过积分
)
