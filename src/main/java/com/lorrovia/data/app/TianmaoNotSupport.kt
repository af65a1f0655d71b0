/*
 * Wraps a read-only list of integer SKU ids.
 */
package com.lorrovia.data.app

data class TianmaoNotSupport(
    val noSkuIds: List<Int>
)
