/*
 * Pairs the remaining time in seconds as an Int with a non-null endTime string.
 */
package com.lorrovia.data.common

data class VipRemainingDaysBean(val remainingSeconds: Int, val endTime: String)
