/*
 * Named integer codes for coupon actType and status; JvmName fixes the Java class name.
 */
@file:JvmName("CouponDetailResultBeanKt")

package com.sydator.life.bean

/**
 * 优惠券领取类型
 * 0则为普通抵用券，1则为新人抵用券
 */
const val COUPON_ACT_TYPE_PERSONAL = 0
const val COUPON_ACT_TYPE_NEW = 1

const val COUPON_STATUS_USE_COMPLETE = 0 			//使用完成
const val COUPON_STATUS_USE = 1 					//使用中
