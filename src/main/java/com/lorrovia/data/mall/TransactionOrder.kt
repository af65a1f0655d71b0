/*
 * Holds one mall order as an immutable value that computes nothing: its ids, status and type
 * codes, prices and Atoshi amounts, delivery details, times as text and millisecond stamps, and
 * the buyer's note.
 */
package com.lorrovia.data.mall

/**
 * Every property is non-nullable, so each value must be given when an order is built. Being a data
 * class, equality and hashing compare all fields, and copy() is the way to change one. The
 * payAmount relation noted below is not checked here.
 */
data class TransactionOrder(
    val auctionId: Int,
    val awardBase: Double,
    val awardType: Int,
    val consigneeId: Int,
    val countDownTime: Long,//倒计时时间（待付款、待核验）
    val couponAmount: Int,//优惠卷抵用Atoshi数/订单上使用优惠，卷抵用的Atoshi的数量/笔
    val couponGivenAtoshi: Int,//优惠卷赠送的Atoshi数
    val discountType: Int,
    val expressCompany: String,
    val expressNumber: String,
    val expressStatus: Int,
    val expressTime: String,
    val finishTime: String,
    val freightMount: Double,
    val mall: Int,
    val orderAmount: Double,//订单金额
    val orderCost: Int,
    val orderId: Int,
    val orderNumber: Int,
    val orderPrice: Double,//商品价格
    val orderStatus: Int,// 订单状态0.取消 10.待支付,20.待配送,30.待检验,40.待提货和邮寄,50.待退款60.待核销,90.待评价,99.已完成
    val orderTime: String,//订单创建时间
    val orderTimeStamp: Long,//创建时间毫秒数
    val orderType: Int,//订单类型 :1 手机直接支付 ,2 竞传,3团购(社区)，4，团购（分摊),5,平台商品 6,电影票
    val payAmount: Double,//实付金额=订单金额-Atoshi抵现,-优惠券抵用
    val payDiscountAtoshi: Double,//     //支付时低于实际的atoshi抵现 单笔订单减免atoshi数量/AΩNy
    val payDiscountAtoshiText: String,//     //支付时低于实际的atoshi抵现 单笔订单减免atoshi数量/AΩNy
    val payNumber: Int,//购买数量
    val payTime: String,//付款时间
    val payTimeStamp: String,
    val payType:Int,//支付类型 0未付款1Atoshi兑换2Alipay/WeChat3银行卡
    val remarks: String,//买家备注
    val returnStatus: Int,
    val shareUserId: Int,
    val totalAtoshiAward: Double,//订单赠送Atoshi数额
    val totalCalculatePower: Int,//订单计算power/祝
    val tranRMB: Double,
    val userId: Long
)
