/*
 * Holds the coupon detail response as a nullable list of Detail records whose fields are all
 * nullable.
 */
package com.sydator.life.bean

/**
 * @Description: 获取优惠券详情
 */
data class CouponDetailResultBean(
    val details: List<Detail>?
) {
    /**
     * The actType and status codes match the COUPON_ACT_TYPE_* and COUPON_STATUS_* constants.
     */
    data class Detail(
        val actType: Int?, //优惠券领取类型 actType=0则为普通抵用券，actType=1则为新人抵用券
        val amount: Double?, //优惠券面额
        val brandId: Any?,
        val cardName: String?,
        val createTime: String?,
        val cuId: Any?,
        val gold: Any?,
        val power: Any?,
        val resource: String?,
        val rules: Any?,
        val status: Int?,//券状态，status=0使用完成 status=1使用中
        val userId: Any?,
        val validUntil: String?,//有效期
    )
}
