package com.lorrovia.data.life

/**
 *status
pending：订单处理中
settled：订单已结算
failed：订单失败
rebate_status：返利状态
  0: 待绑定上级用户：用户未绑定邀请码或下单期间未跟上级解绑过，此时 userId 为空
  1: 返利通过，已返利给上级绑定用户
  2：返利失败，账号被冻结
  3：不需要返利，订单完成后用户与上级用户解绑过，返利给解绑前的上级
*/
data class AllianceOrderBean(
    val id: String,
    val userId: String?,//用户Id，下单用户
    val platform: String?,//平台编码：pdd、taobao_old、taobao_new、jd
    val platformOrderId: String?,
    val platformOrderDbId: String?,
    val goodsId: String?,
    val goodsName: String?,
    val goodsImage: String,
    val orderAmount: String?,//订单金额
    val commissionRate: String?,//佣金比例
    val commissionAmount: String?,//佣金
    val rebateRate: String?,//返利比例
    val rebateAmount: String?,//返利金额
    val orderStatus: String?,//订单状态： pending、settled、failed
    val rebateStatus: String,//0: 待绑定上级用户  1: 返利通过 2：返利失败 3：不需要返利
    val withdrawalRecordId: String?,
    val linkConvertRecordId: String?,//平台链接转换记录Id
    val orderTime: String?,
    val settleTime: String?,
    val createTime: String?,
    val updateTime: String?,
) {
    /**
     * These are exact, case-sensitive matches on the documented values. A null or unknown
     * orderStatus makes all three checks false, so callers need their own branch for any other
     * state.
     */
    fun isStatusPending() = orderStatus == "pending"
    fun isStatusSettled() = orderStatus == "settled"
    fun isStatusFailed() = orderStatus == "failed"

}
