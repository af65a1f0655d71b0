/*
 * Carries a single nullable service amount, kept as a string, not a number.
 */
package com.lorrovia.data.life

data class AllianceWithdrawServiceData(
		val serviceAmount: String?
)
