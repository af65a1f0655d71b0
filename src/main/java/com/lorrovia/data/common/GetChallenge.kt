package com.lorrovia.data.common

/**
 * challenge is nullable, so callers must check it before use.
 */
data class GetChallenge(
    val challenge: String?
)
