/*
 * Holds the saved coupon list as a nullable list of Coupon records, plus string coupon type codes.
 */
package com.sydator.life.bean

/**
 * @Description: 保存领取了美团城市优惠抵用券的信息,获取领取了美团城市优惠抵用券的数据Bean
 */
data class CouponListResultBean(
    val coupons: List<Coupon>?
) {
    /**
     * Unlike Detail, cuId, gold and power are Int?, brandId and rules are String?, and url is
     * added.
     */
    data class Coupon(
        val actType: Any?,
        val amount: Double?,
        val brandId: String?,
        val cardName: String?,
        val createTime: Any?,
        val cuId: Int?,
        val gold: Int?,
        val power: Int?,
        val resource: Any?,
        val rules: String?,
        val status: Any?,
        val userId: Any?,
        val validUntil: String?,
        val url: String?
    )
}

/**
 * The type codes are Strings, so they match only by text equality.
 */
const val COUPON_TYPE_TEL = "5001" //话费


const val COUPON_TYPE_ELE = "5002"//水电煤
