/*
 * Carries one nullable verify string, compared by value as a data class.
 */
package com.lorrovia.data.common

data class VerifyAsk(
    val verify: String?
)
