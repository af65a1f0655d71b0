/*
 * Wraps a nullable list of refund causes, so readers must handle null.
 */
package com.peldetec.yuanzi.Bean

data class RealNameRefundCaseBean(
    val list: List<RefundCause>?
)
