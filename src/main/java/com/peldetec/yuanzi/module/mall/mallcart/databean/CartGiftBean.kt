/*
 * Serializable record of a gift product linked to a main product, holding its sending type, status
 * and count; productId, sendType, sendStatus and sendNum default to 0 and the remaining fields
 * default to null.
 */
package com.peldetec.yuanzi.module.mall.mallcart.databean

import java.io.Serializable

class CartGiftBean :Serializable{
    var productId: Int? = 0
    var addTime: String? = null
    var sendType: Int = 0
    var mainProductId: String? = null
    var skuId: String? = null
    var updateTime: String? = null
    var productName: String? = null
    var agreementPrice: String? = null
    var productImg: String? = null
    var sendStatus: Int = 0
    var sendNum: Int = 0
    var skuAttrStr: String? = null
    var mainId: String? = null
    var id: String? = null
}
