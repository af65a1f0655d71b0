package com.lorrovia.data.life

//商品参数
data class AllianceHistoryProductBean(
    val id: String,
    //用户对应记录id
    val userId: String?,
    //平台
    val platform: String?,
    val sourceUrl: String?,
    //商品id
    val goodsId: String?,
    //商品名称
    val goodsName: String?,
    //分享链接
    val clickUrl: String?,
    //短连接
    val shortUrl: String?,
    //来源渠道
    val sourceType: String?,
    //订单状态
    val orderStatus: String?,
    //创建时间
    val createTime: String?,
    val updateTime: String?,
    //商品价格
    val goodsPrice: String?,
    //补贴金额
    val rebateAmount: String?,
    //商品图片
    val goodsImage: String?,
    //优惠券结束时间 时间戳
    val couponEndTimeStamp: Long?
)
