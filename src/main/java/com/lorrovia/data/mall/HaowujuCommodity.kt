/*
 * Nests a page of good-things products as product, then list, then ListBean, where each ListBean
 * pairs one ProductBean with its images and a SKU list. Unlike most fields here, skuList and each
 * sku may be null, while product and productLabelUrl are read-only vals.
 */
package com.lorrovia.data.mall

/**
 * One page of good-things (haowuju) products.
 */
class HaowujuCommodity {
    var product: ProductBeanX = ProductBeanX()

    class ProductBeanX {
        var pages: Int = 0
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            // A val, so the ProductBean object cannot be swapped after construction, though its
            // var fields can still change.
            val product: ProductBean = ProductBean()
            var productImgs: MutableList<ProductImgsBean> = ArrayList()
            var skuList: MutableList<SkuListBean>? = null
        }
    }

    class ProductBean {
        var productId: Int = 0
        var productName: String = ""
        /**
         * Held as a String here, unlike the Double skuPrice of SkuBean.
         */
        var productPrice: String = ""
        var atoshiGiftRatio: String = ""
        var givenCalculatePower: Double = 0.0
        var isDiscount: String = ""  // "1" when bought partly with discount points
        var discountAmount: Double = 0.0
        var discountCount: Double = 0.0
        var skuType: String = ""
        var labelCode: Int = 0  // 1 recommended
        var buyNum: Int = 0
        var saleNum: String = ""
        val productLabelUrl: String? = null
        var pictureUrl: String? = null
    }

    class ProductImgsBean {
        var productImg: String = ""
    }

    class SkuListBean {
        var sku: SkuBean? = null
    }

    class SkuBean {
        var skuType: String = ""
        var skuPrice: Double = 0.0
        var teamAwardRatio: Double = 0.0
    }
}
