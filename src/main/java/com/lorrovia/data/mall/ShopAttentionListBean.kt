package com.lorrovia.data.mall

/**
 * One page of the shops the user follows.
 */
class ShopAttentionListBean {
    var totalPages: Int = 0
    var list: MutableList<ListBean> = ArrayList()

    /**
     * A followed shop with a few of its products; attentionWeight 1 means pinned.
     */
    class ListBean {
        var shopId: Int = 0
        var shopName: String = ""
        var shopLogo: String = ""
        var attentionCount: Int = 0
        var attentionWeight: Int = 0
        var shopPlateId: Int = 0
        var shopProduct: MutableList<ShopProduct> = ArrayList()
    }

    class ShopProduct {
        var productId: Int = 0
        var productImg: String = ""
    }
}
