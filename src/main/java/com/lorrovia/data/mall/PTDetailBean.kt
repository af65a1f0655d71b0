/*
 * Groups the details of one order: timestamps, status, award figures, its PTBannerBean items and a
 * nested ProductInfo. All fields are vals holding zero or empty defaults.
 */
package com.lorrovia.data.mall

class PTDetailBean {
    companion object {

    }
    val awardType = 0
    val couponGivenAtoshi = 0
    val createTime = 0L
    val endTime = 0L
    val itemGivenAtoshi = 0.0
    val itemGivenCalculate = 0.0
    val nowTime = 0L
    val orderId = 0L
    /**
     * The reference is fixed, but the list is mutable, so items can still be added or removed.
     */
    val orderItemList = mutableListOf<PTBannerBean>()
    val orderItemRemainderNum = 0
    val orderStatus = 0
    /**
     * Created eagerly with each instance, so productInfo is never null.
     */
    val productInfo = ProductInfo()
    val ptId = 0L
    val ptName = ""
    val totalAward = 0.0
    val failReason = ""
    val statusMsg = ""
    val thisUserHead = ""
    class ProductInfo {
        val atoshiGiftRatio = 0.0
        val givenAtoshiNum = 0.0
        val givenCalculatePower = 0.0
        val productId = 0L
        val productImgUrl = ""
        val productName = ""
        val productPrice = 0.0
        val productSourceType = 0
        val status = 0
    }
}
