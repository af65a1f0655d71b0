package com.lorrovia.data.mall

/**
 * The coupons of a shop or product.
 */
class CouponList {
    var couponMapList: MutableList<CouponBean> = ArrayList()
}
