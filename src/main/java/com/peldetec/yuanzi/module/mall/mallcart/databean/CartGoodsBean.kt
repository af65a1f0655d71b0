/*
 * Mutable record for one cart line, holding the SKU, price, stock, chosen quantity and limit
 * flags, an optional gift list, and per-unit reward amounts. CartShopBean multiplies the price and
 * rewards by customNumber, which starts at 1, when it builds shop totals.
 */
package com.peldetec.yuanzi.module.mall.mallcart.databean

 class CartGoodsBean {
    var skuId: Int = 0
    var shoppingCartId: Long = 0
    var productId: Int?=null
    var skuImg: String? = null
    var skuPrice: Double = 0.toDouble()
    var productName: String? = null
    var skuValueString: String? = null
    var productStock: Int = 0
    var labelCode: Int = 0
    var customNumber: Int = 1
    var limitBuyNum: Int = 0
    var isLimit: Int = 0
    var isSend: Int = 0
    var noSkuId = false
    var productMinors: List<CartGiftBean>? = null
    var spellStatus: Int? = null //拼团状态

    var productLabelUrl :String?=null //商品缩略图层标签

    var givenAtoshi = 0.0 //赠送原子
    var givenCalculatePower = 0 //赠送算力
}
