/*
 * Holds one shop's cart lines and recomputes that shop's totals on every read: goods price, goods
 * plus freight, and the atoshi and power rewards. Nothing is cached, so changes to goodsList, to
 * quantities or to calculateFreight show up on the next access. A null goodsList yields 0.0 for
 * each sum.
 */
package com.peldetec.yuanzi.module.mall.mallcart.databean

import com.peldetec.yuanzi.module.common.ExchangeRate
import com.peldetec.yuanzi.module.common.utils.formatAtoshi

import java.math.BigDecimal

class CartShopBean {
    var shopId: Int? = 0
    var count: String? = null
    var shopName: String? = null
    //物流费用
    var calculateFreight=0.0

    var goodsList: List<CartGoodsBean>? = null
    //赠品信息
    var sendProductInfo: ShopCartBeanKt.ShoppingCart.GiftResponse? = null

    //店铺备注
    var remarks: String = ""

    //计算店铺规定要支付的金额
    val productPriceByShop: Double
        get() {
            var sum = 0.0
            if (null != goodsList) {
                val length = goodsList!!.size
                for (i in 0 until length) {
                    val qty = goodsList!![i].customNumber
                    // Uses plain Double arithmetic, so price 12.5 times quantity 2 adds 25.0.
                    sum += goodsList!![i].skuPrice * qty
                }
            }
            return sum
        }


    /**
     * Freight is added on top of the goods sum, so 25.0 of goods plus 6.0 freight gives 31.0.
     */
    val totalPriceByShop: Double
        get() = calculateFreight+productPriceByShop

    /**
     * 计算商店要发放的总原子
     */
    val totalGiveAtoshiByShop: Double
        get() {
            if (null == goodsList)
                return 0.0
            var total = BigDecimal(0.0)
            for (i in goodsList!!.indices) {
                // Each line's reward is givenAtoshi times skuPrice, divided by the current
                // exchange rate and multiplied by the quantity, then passed through formatAtoshi.
                // For example, 0.1 × 100 / 10 × 2 gives 2.0.
                val mGivenAtoshi =  formatAtoshi((goodsList!![i].givenAtoshi * goodsList!![i].skuPrice / ExchangeRate.getRate() * goodsList!![i].customNumber)).toDouble()
                // Building the BigDecimal from toString keeps the shown decimal value instead of
                // the Double's binary expansion.
                total = total.add(BigDecimal(mGivenAtoshi.toString()))
            }
            return total.toDouble()
        }
    /**
     * 计算商店要发放的总算力
     */
    val totalGivePowerByShop: Double
        get() {
            if (null == goodsList)
                return 0.0
            var total = BigDecimal(0.0)
            for (i in goodsList!!.indices) {
                // Int product, so 5 power times 3 units gives 15, which is then summed as a
                // BigDecimal.
                val mGivenCalculatePower = goodsList!![i].givenCalculatePower * goodsList!![i].customNumber
                total = total.add(BigDecimal(mGivenCalculatePower.toString()))
            }
            return total.toDouble()
        }
}
