/*
 * Holds one withdrawal record whose amounts, counts and status are all nullable strings.
 */
package com.lorrovia.data.life

data class AllianceWithdrawApplyData(
		val withdrawalId:String?,
		val withdrawalNo:String?,
		val totalAmount:String?,
		val orderCount:String?,
		val status:String?
)
