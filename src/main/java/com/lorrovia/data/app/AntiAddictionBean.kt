/*
 * Wraps the anti-addiction state map as one required, non-null property.
 */
package com.lorrovia.data.app

data class AntiAddictionBean(
    val antiAddictionMap: AntiAddictionMap
)
