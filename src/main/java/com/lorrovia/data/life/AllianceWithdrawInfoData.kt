/*
 * Carries the withdrawal limit, available amount, name and hint text, each a nullable string.
 */
package com.lorrovia.data.life

data class AllianceWithdrawInfoData(
	val limitLitAmount: String?,
	val availableAmount:String?,
	val aliName: String?,
	val hintText: String?
)
