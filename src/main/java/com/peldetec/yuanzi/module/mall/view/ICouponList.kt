package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.CouponList

/**
 * View callback for coupon results; the list argument may be null.
 */
interface ICouponList {

    fun getCouponList(list: CouponList?)
}
