/*
 * One refund cause with optional text and a mutable selection flag, false by default.
 */
package com.peldetec.yuanzi.Bean

data class RefundCause(
    val id: String,
    val datalis: String?,
    var isChoose: Boolean = false
)
