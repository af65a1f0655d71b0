/*
 * Holds one page of class products nested as list, then PageInfo, then its item list; the outer
 * field named list is a PageInfo, not a list.
 */
package com.lorrovia.data.mall

/**
 * One page of the products of a class.
 */
class ProductByClassId {
    var list: PageInfo = PageInfo()

    class PageInfo {
        var size: Int = 0
        var pages: Int = 0
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            var product_id: Int = 0
            var product_name: String = ""
            var imgUrl: String = ""
            // skuPrice is a String, so any math on it needs parsing first.
            var skuPrice: String = ""
            var yuanzibi: Double = 0.0
            var yuanli: Double = 0.0
            var labelCode: Int = 0  // 1 recommended
            var buyNum: Int = 0
            var saleNum: String = ""
        }
    }
}
