/*
 * Wraps exactly one non-null RealNameOrder under the realNameOrder property.
 */
package com.lorrovia.data.app

data class RealNameOrderBean(
    val realNameOrder: RealNameOrder
)
