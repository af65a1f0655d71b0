package com.peldetec.yuanzi.module.common.utils

/**
 * 好物聚 原子力
 */
const val MALL_TYPE_HAOWUJU = 11
/**
 * 好物聚 原子力
 */
const val MALL_TYPE_ATOSHI = 12
/**
 * 好物聚 外卖券
 */
const val MALL_TYPE_DISCOUNT = 13
/**
 * 商城联盟 通用 UrlFormat
 */
const val MALL_TYPE_MALL_UNION = 20
/**
 * 拼多多
 */
const val MALL_TYPE_PDD = 21
/**
 * 京东
 */
const val MALL_TYPE_JD = 22
/**
 * 淘宝
 */
const val MALL_TYPE_TB = 23
/**
 * 唯品会
 */
const val MALL_TYPE_WPH = 24
