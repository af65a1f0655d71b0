/*
 * Holds a page of recommended shops, each ShopListProductBean carrying its shop data and its own
 * list of products; page is a separate field beside that shop list.
 */
package com.lorrovia.data.mall

/**
 * One page of recommended shops, each with a few of its products.
 */
class RecommendProductBean {
    var page: PageBean = PageBean()
    var shopListProduct: MutableList<ShopListProductBean> = ArrayList()

    class ShopListProductBean {
        var shopId: Int = 0
        var shopName: String = ""
        var shopLogo: String = ""
        var attention: Int = 0  // number of followers
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            var productId: Int = 0
            var productName: String = ""
            var productImg: String = ""
            var productPrice: Double = 0.0
            // atoshiGiftRatio is a Double here, while CommodityNew and FlashSaleProductBean keep
            // it as a String.
            var atoshiGiftRatio: Double = 0.0
            var givenCalculatePower: Double = 0.0
            var mall: Int = 0
            var buyNum: Int = 0
        }
    }
}
