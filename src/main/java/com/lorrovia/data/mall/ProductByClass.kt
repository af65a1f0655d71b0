/*
 * Holds one page of class products: the items sit in list beside page rather than inside it, each
 * with a String skuPrice and Double yuanzibi and yuanli.
 */
package com.lorrovia.data.mall

/**
 * One page of the products of a class.
 */
class ProductByClass {
    var page: PageBean = PageBean()
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var product_id: Int = 0
        var product_name: String = ""
        var imgUrl: String = ""
        var skuPrice: String = ""
        var yuanzibi: Double = 0.0
        var yuanli: Double = 0.0
        var buyNum: Int = 0
        var saleNum: String = ""
    }
}
