/*
 * Pairs a support value with its supportType; both strings may be null.
 */
package com.lorrovia.data.common

data class SupportModel(
    val support: String?,
    val supportType: String?
)
