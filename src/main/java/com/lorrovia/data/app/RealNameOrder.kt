/*
 * Carries one order's product and payment fields, and is Serializable so it can cross Java
 * serialization.
 */
package com.lorrovia.data.app

import java.io.Serializable

/**
 * Every field is a non-null val without a default, so each must be supplied.
 */
data class RealNameOrder(
    val id: Int,
    val orderId: String,
    val payAmount: String,
    val productAmount: String,
    val productDesc: String,
    val productId: Int,
    val productInfo: String,
    val productName: String,
    val productUrl: String,
    val productBase:String
):Serializable
