/*
 * Carries one nullable verifyAuth string, compared by value as a data class.
 */
package com.lorrovia.data.common

data class VerifyAuth(
    val verifyAuth: String?
)
