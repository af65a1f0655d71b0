/*
 * Holds one page of a shop's products with its page counters; each field starts at zero, an empty
 * string or an empty list.
 */
package com.lorrovia.data.mall

/**
 * One page of a shop's products.
 */
class ShopProductBean {
    var page: PageBean = PageBean()
    var productMapList: MutableList<ProductMapListBean> = ArrayList()

    class ProductMapListBean {
        var productId: Int = 0
        var productName: String = ""
        var productImg: String = ""
        var productPrice: Double = 0.0
        var atoshiGiftRatio: Double = 0.0
        var givenCalculatePower: Double = 0.0
        var buyNum: Int = 0
        var saleNum: String = ""
    }
}
