/*
 * Each entry pairs a string code with a Chinese display title.
 */
package com.lorrovia.data.life

/**
 * 好友联盟资金流水明细筛选枚举
 */
enum class AllianceFlowType(val value: String, val title: String) {
    CAN_WITHDRAW_TYPE("1","可提现金额"),POINT_TYPE("2","赠送积分"),
}
