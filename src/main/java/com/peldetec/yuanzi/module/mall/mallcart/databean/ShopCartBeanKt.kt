/*
 * Holds a shopping-cart payload as plain mutable, serializable beans with no logic. An outer
 * container keeps cart items in three separate lists. Each ShoppingCart item extends BaseNode, so
 * it can be shown as a node in the adapter library's node-based lists. Each item also bundles its
 * cart record, SKU, product, images and gift data with on-screen state such as check flags and buy
 * count. Every field starts as null, zero or false, so readers must null-check before use.
 */
package com.peldetec.yuanzi.module.mall.mallcart.databean

import com.chad.library.adapter.base.entity.node.BaseNode
import java.io.Serializable

class ShopCartBeanKt : Serializable {
    /**
     * This list is read-only and nested (a list of lists), while the other two are mutable flat
     * lists; nothing here fills them or keeps them in step.
     */
    var shoppingCartList0: List<List<ShoppingCart>>? = null
    var shoppingCartList1: MutableList<ShoppingCart>? = null
    var shoppingCartList: MutableList<ShoppingCart>? = null

    class ShoppingCart : BaseNode(), Serializable {
        /**
         * The getter always returns null, so every item is a leaf with no children, and nothing
         * can be stored as child nodes.
         */
        override val childNode: MutableList<BaseNode>? get() = null
        var shoppingCart: ShoppingCartBean? = null
        var sku: SkuBean? = null
        var productImgs: MutableList<ProductImgsBean>? = null
        /**
         * isChecked and isDelChecked are independent flags; nothing in this class keeps them
         * consistent with each other or with goodsSelect.
         */
        var isChecked: Boolean = false
        var isDelChecked: Boolean = false
        var buyNum: Int = 0
        var goodsSelect: Boolean = false

        var skuValueString: String? = null
        var isTianMao: Int = 0
        var isLimit: Int = 0

        var noSkuId: Boolean = false

        var product: ProductBean? = null

        var goodsType: Int = 0

        var sendProductInfo: GiftResponse? = null

        /**
         * The type is inferred as Int from the literal, and unlike the other numeric fields it
         * does not start at zero.
         */
        var purchaseRate =91

        class SkuBean : Serializable {
            var skuId: Int = 0
            var editTime: String? = null
            var discountCount = 0.00
            var discountType: Int = 0
            var discountAmount = 0.00
            var skuCost = 0.00
            var skuType: String? = null
            var productId: Int = 0
            /**
             * Declared as Any?, so callers must check the runtime type before using the value as a
             * price.
             */
            var skuActivityPrice: Any? = null
            var skuImg: String? = null
            var skuPrice = 0.00
            var givenAtoshi: Double = 0.toDouble()
            var givenCalculatePower: Int = 0
            var isDiscount: Int = 0
            var skuStock: Int = 0
            var teamAwardRatio: Double = 0.toDouble()
        }

        class ProductImgsBean : Serializable {
            var addTime: String? = null
            var productId: Int = 0
            var productImgId: Int = 0
            var productImg: String? = null
            var productImgUrl: Any? = null
        }

        class ProductBean : Serializable {
            var productId: Int = 0
            var isTax: Any? = null
            var productImg: Any? = null
            var productType: Any? = null
            var productStock: Int = 0
            var isLimit: Int = 0
            var greightTemplateId: Int = 0
            var isDiscount: Int = 0
            var productSourceType: Int = 0
            var labelCode: Int = 0
            var productName: String? = null
            var buyNum: Int = 0
            var productPrice: Any? = null
            var productActivityPrice: Any? = null
            var mall: Int = 0
            var skuType: Any? = null
            var productDescription: String? = null
            var status: Int = 0
            var productAd: String? = null
            var productDescriptionUrl: String? = null
            var sort: Int = 0
            var productLabelUrl: String? = null
            var taxRate: Any? = null
            var customNumber: Int = 0
            var atoshiGiftRatio: Any? = null
            var newSort: Int = 0
            var pictureUrl: String? = null

            var orderProductActivityPrice: Any? = null
            /**
             * Unlike most other Int fields, this one is nullable and can stay null after
             * deserialisation.
             */
            var spellStatus: Int? = null
            var productSortId: Any? = null

            var deliverType: Int = 0
            var productAftersaleTemplateId: Int = 0
            var productSku: Any? = null
            var givenCalculatePower: Int = 0
        }


        class ShoppingCartBean : Serializable {

            var labelCode: Int = 0

            var productId: Int = 0
            var addTime: String? = null
            var skuId: Int = 0
            var productSourceType: Int = 0
            /**
             * The user and cart ids are Long, while productId and skuId here are Int.
             */
            var userId: Long = 0
            var productNum: Int = 0
            var shoppingCartId: Long = 0
            var shopName: String? = null

            var mall: Int = 0

            var shopPlate: String? = null
            var shopId: Int = 0

            /**
             * These default to 0 rather than null, so they are null only when explicitly set that
             * way.
             */
            var shopPlateId: Int? = 0

            var supplierType: Int? = 0

        }




        class GiftResponse:Serializable{
            var isSend: Int=0

            var productMinors:  MutableList<GiftBean>? = null
        }

        class GiftBean:Serializable{
            var addTime: String? = null
            var agreementPrice: String? = null
            var id: String? = null
            var mainId: String? = null
            var mainProductId: String? = null
            var productId: Int? = 0
            var productImg: String? = null
            var productName: String? = null
            var sendNum: Int=0
            var sendStatus: Int=0
            var sendType: Int=0
            var skuAttrStr: String? = null
            /**
             * skuId is a String here but an Int in SkuBean, so comparing the two needs a
             * conversion.
             */
            var skuId:String? = null
            var updateTime: String? = null
        }
    }
}
