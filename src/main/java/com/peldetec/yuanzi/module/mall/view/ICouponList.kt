package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.CouponList

/**
 * View callback for coupon results.
 */
interface ICouponList {

    fun getCouponList(list: CouponList)
}
