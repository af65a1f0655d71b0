/*
 * Holds one user email value, which is allowed to be null.
 */
package com.lorrovia.data.common

data class EmailBindBean(
    val userEmail: String?
)
