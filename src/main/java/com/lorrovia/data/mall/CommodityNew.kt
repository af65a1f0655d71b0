package com.lorrovia.data.mall

/**
 * One page of products of a class, a shop or the deduction zone.
 */
class CommodityNew {
    var product: ProductBeanX = ProductBeanX()

    class ProductBeanX {
        var pages: Int = 0
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            var product: ProductBean = ProductBean()
            var productImgs: MutableList<ProductImgsBean> = ArrayList()
            var skuList: MutableList<SkuListBean> = ArrayList()
        }
    }

    /**
     * mall 1, 2 or 3 is a partner mall; showDiscount 1 shows the discount-points price.
     */
    class ProductBean {
        var productId: Int = 0
        var productName: String = ""
        var productPrice: Double = 0.0
        var atoshiGiftRatio: String = ""
        var givenCalculatePower: Double = 0.0
        var mall: Int = 0
        var showDiscount: Int = 0
        var discountAmount: Double = 0.0
        var discountCount: Double = 0.0
    }

    class ProductImgsBean {
        var productImg: String = ""
    }

    class SkuListBean {
        var sku: SkuBean = SkuBean()
    }

    class SkuBean {
        var skuType: String = ""
    }
}
