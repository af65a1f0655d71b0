/*
 * Holds one page of discounted products, pairing a PageBean with the product list; each product
 * has image, price, discount and reward fields.
 */
package com.lorrovia.data.mall

data class DeductionZoneBean(
    var page: PageBean,
    var disCountProductList: List<DisCountProductList>) {
    /**
     * Every field except mall has a default, so mall must always be passed when building an item.
     */
    data class DisCountProductList(
        var productImg: String? = null,
        var productId: Int=0,
        var skuPrice: String? = null,
        var productPrice: Double? = 0.0,
        var atoshiGiftRatio: Double?=0.0,
        var givenAtoshi: Double?=0.0,
        var discountCount: Double=0.0,
        var discountAmount: Double=0.0,
        var skuType: String? = null,
        var productName: String? = null,
        var givenCalculatePower: Int?=0,
        var beforePrice: String? = null,
        var mall: Int,
        var showDiscount: Int?=0)
}
