package com.peldetec.yuanzi.module.common.helper

import com.peldetec.yuanzi.module.common.utils.MALL_TYPE_HAOWUJU
import com.peldetec.yuanzi.module.common.utils.MALL_TYPE_JD
import com.peldetec.yuanzi.module.common.utils.MALL_TYPE_PDD
import com.peldetec.yuanzi.module.common.utils.MALL_TYPE_TB

/**
 * Product source types of ads and videos (productSourceType): 1 is the own mall; 2 JD, 3 PDD and
 * 4 Taobao are partner malls. Converts them to the statistics mall type ("type" extra) and to the
 * union detail's INTENT_MALL_TYPE (Taobao 1, JD 2, PDD 3).
 */
object MallTypeHelper {

    val ATOSHI_TYPES: Array<Int> = arrayOf(1)

    val THIRD_TYPES: Array<Int> = arrayOf(2, 3, 4)

    /** The statistics mall type of a source type: 11 own mall, 22 JD, 21 PDD, 23 Taobao; else -1. */
    fun coverType(productSourceType: Int): Int = when (productSourceType) {
        1 -> MALL_TYPE_HAOWUJU
        2 -> MALL_TYPE_JD
        3 -> MALL_TYPE_PDD
        4 -> MALL_TYPE_TB
        else -> -1
    }

    /** The union detail's mall type of a partner source type: JD 2, PDD 3, Taobao 1; else -1. */
    fun coverUnionType(productSourceType: Int): Int = when (productSourceType) {
        2 -> 2
        3 -> 3
        4 -> 1
        else -> -1
    }
}
