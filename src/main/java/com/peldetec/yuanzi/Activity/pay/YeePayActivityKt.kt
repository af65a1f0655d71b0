/*
 * Holds the two pay-type values that YeePayActivity compares with the "yee_pay_type" extra.
 */
@file:JvmName("YeePayActivityKt")

package com.peldetec.yuanzi.Activity.pay

const val YEEPAY_TYPE_MALL = "yeepay_type_mall" // 易宝支付类型：商城购买

const val YEEPAY_TYPE_AUTH = "yeepay_type_auth" // 易宝支付类型：认证
