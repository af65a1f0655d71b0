package com.sydator.life.bean

/**
 * Type codes are strings, so compare them as strings and not as numbers.
 */
const val COUPON_TYPE_TEL = "5001" //话费


const val COUPON_TYPE_ELE = "5002"//水电煤
