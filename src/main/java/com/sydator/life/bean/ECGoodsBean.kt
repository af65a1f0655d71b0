package com.sydator.life.bean

/**
 * Every field is nullable and prices are strings, so parse before doing arithmetic.
 */
data class ECGoodsBean(
    val commission: String?,//佣金
    val commissionRate: String?,//佣金比例
    val discount: String?,//折扣价
    val sales_tip: String?,//已售数量，已售1233
    val goodsId: String?,//商品ID
    val goodsName: String?,//商品标题
    val goodsThumbUrl: String?,//商品缩略图
    val marketPrice: String?,//原价
    val price: String?//券后价
)
