/*
 * Wraps one auction product as immutable values; its price fields mix Double, Float and String, so
 * compare them only after converting.
 */
package com.lorrovia.data.mall

data class AutionBean(
    val auctionProduct: AuctionProduct,
) {
    data class AuctionProduct(
        val endPrice: Double,
        val endTimeLong: Long,
        val freightAmount: Double,
        val productId: Int,
        val productImg: String,
        val productName: String,
        val serviceFee: Float,
        val skuId: Int,
        val skuPrice: String,
    )
}
