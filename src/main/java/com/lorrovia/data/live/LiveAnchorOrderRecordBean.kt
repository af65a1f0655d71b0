package com.lorrovia.data.live

/**
 * There are no defaults, so every field must be passed. status is the only non-null field, and
 * amounts, rate and times are strings.
 */
data class LiveAnchorOrderRecordBean(
    //    主播ID
    var anchorId: String?,
    //    可提现时间
    var availableTime: String?,
    //    佣金金额
    var commissionAmount: String?,
    //    佣金比例
    var commissionRate: String?,
    //    创建时间
    var createTime: String?,
    //    完成时间
    var finishTime: String?,
    //    关联ID
    var id: String?,
    //    新订单ID
    var newOrderId: String?,
    //    订单ID
    var orderId: String?,
    //    商品金额
    var productAmount: String?,
    //    商品ID
    var productId: String?,
    //    商品名称
    var productName: String?,
    //    状态
    var status: Int,
    //    更新时间
    var updateTime: String?,
    //    提现ID
    var withdrawId: String?,
)
