/*
 * Holds one page of special-area products with its page counters. Each row nests its name, price
 * and ratio fields in product and its images in productImgs, so readers go one level down for
 * them.
 */
package com.lorrovia.data.mall

/**
 * One page of the products of a good-shop special area.
 */
class ShopSpecialBean {
    var page: PageBean = PageBean()
    var productMapList: MutableList<ProductMapListBean> = ArrayList()

    class ProductMapListBean {
        var productId: Int = 0
        var buyNum: Int = 0
        var product: ProductBean = ProductBean()
        var productImgs: MutableList<ProductImgsBean> = ArrayList()
    }

    class ProductBean {
        var productId: Int = 0
        var productName: String = ""
        var productPrice: Double = 0.0
        var atoshiGiftRatio: Double = 0.0
        var givenCalculatePower: Double = 0.0
    }

    class ProductImgsBean {
        var productImg: String = ""
    }
}
