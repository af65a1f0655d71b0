package com.lorrovia.data.mall

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * One page of shop products: the page counters and the products on it.
 */
class ShopProductListBean {
    var page: PageBean = PageBean()
    var productMapList: ArrayList<ProductMapListBean> = ArrayList()

    /**
     * One product of the list. itemType picks the row layout of a multi-type adapter
     * (0 travel, 1 recommend); the server does not send it.
     */
    class ProductMapListBean : MultiItemEntity {
        var product_id: Int = 0
        var product_name: String = ""
        var imgUrl: String = ""
        var skuPrice: String = ""
        var beforePrice: String? = null
        var yuanzibi: Double = 0.0
        var yuanli: Double = 0.0
        var buyNum: Int = 0
        override var itemType: Int = 0
    }
}
