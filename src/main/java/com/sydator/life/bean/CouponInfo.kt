package com.sydator.life.bean

/**
 * @Description: 搜优惠券
 */
data class CouponInfo(
    val fav: String?,
    val useBeginTime: String?,
    val useEndTime: String?,
)
