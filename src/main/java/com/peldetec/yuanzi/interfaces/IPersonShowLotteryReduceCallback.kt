/*
 * Delivers a reduce value as a BigDecimal that may be null, keeping decimal precision.
 */
package com.peldetec.yuanzi.interfaces

import java.math.BigDecimal

interface IPersonShowLotteryReduceCallback {
    fun onPersonShowLotteryReduceEvent(reduceValue: BigDecimal?)
}
