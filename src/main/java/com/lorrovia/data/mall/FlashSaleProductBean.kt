/*
 * Models one page of flash-sale items: page holds the page count and the item list, and each item
 * keeps its normal price and its activity price side by side.
 */
package com.lorrovia.data.mall

/**
 * One page of flash-sale products.
 */
class FlashSaleProductBean {
    var page: PageBean = PageBean()

    class PageBean {
        var pages: Int = 0
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            var productId: Int = 0
            var name: String = ""
            var img: String = ""
            var price: Double = 0.0
            var productActivityPrice: Double = 0.0
            var atoshiGiftRatio: String = ""
            var calculatePower: String = ""
            var isDiscount: Int = 0  // 1 when bought partly with discount points
            var discountAmount: Double = 0.0
            var discountCount: Double = 0.0
            var labelCode: Int = 0
            // The only nullable field of the item, so readers must handle a missing label URL.
            var productLabelUrl: String? = null
        }
    }
}
