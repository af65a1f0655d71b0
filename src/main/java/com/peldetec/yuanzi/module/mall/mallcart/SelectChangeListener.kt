/*
 * Callback that hands over the currently checked cart entries together with the checkAllSJs flag.
 */
package com.peldetec.yuanzi.module.mall.mallcart

import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt

import java.util.ArrayList

interface SelectChangeListener{
    fun goodsCheckChange(checkItem: ArrayList<ShopCartBeanKt.ShoppingCart>, checkAllSJs: Boolean)
}
