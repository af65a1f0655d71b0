/*
 * Immutable anti-addiction rule holding amounts as strings, user and standard-met flags, and rule
 * text.
 */
package com.lorrovia.data.app

data class AntiAddictionRuleBean(
    val acount: String,
    val consumptionAmount: String,
    val ifAntiAddictionUser: Int, //0非防沉迷，1防沉迷
    val ifStandard: Int,//是否已达标，0否，1是
    val ruleContent: String,
)
