/*
 * Describes one coupon with read-only fields that start at zero or empty defaults.
 */
package com.lorrovia.data.mall

class CouponBean {
    val zoneId = 0
    val couponId: Long = 0 //优惠券ID
    val couponName = "" //优惠券名称
    val activityId: Long = 0
    val activityName = ""
    val isLimit = 1
    val couponType = 0
    val awardType = 0
    val startTime = ""
    val endTime = ""
    val couponDenomination: Long = 0
    val decription = ""
    /**
     * Points are held as text defaulting to "0", not as a number.
     */
    val userIntegral = "0" //用户的积分
}
