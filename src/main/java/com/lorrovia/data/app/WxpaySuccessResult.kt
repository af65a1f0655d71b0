/*
 * Reports whether a payment completed, as a single required, non-null boolean flag.
 */
package com.lorrovia.data.app

data class WxpaySuccessResult(
    val isPay: Boolean
)
