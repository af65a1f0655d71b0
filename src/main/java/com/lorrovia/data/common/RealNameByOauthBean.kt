/*
 * Carries one required, non-null integer flag named isRealName.
 */
package com.lorrovia.data.common

data class RealNameByOauthBean(
    val isRealName: Int
)
