package com.lorrovia.data.mall

/**
 * One page of mall products.
 */
class AllCommodity {
    var pageInfo: PageInfo = PageInfo()

    class PageInfo {
        var pages: Int = 0
        var list: MutableList<ProductInfoBean> = ArrayList()
    }
}
