/*
 * Pairs a count with a selection flag, both mutable after construction.
 */
package com.lorrovia.data.mall

class GoldExchangeBean(
    var count: Long,
    var select: Boolean
)
