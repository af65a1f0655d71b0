/*
 * Wraps a single nullable verifyFinal string in a data class.
 */
package com.lorrovia.data.common

data class VerifyFinal(val verifyFinal: String?)
