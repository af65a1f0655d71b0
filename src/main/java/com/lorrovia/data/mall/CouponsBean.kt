/*
 * Groups a mutable list of coupon entries with a single configuration record, using data classes
 * for value equality and copying.
 */
package com.lorrovia.data.mall

data class CouponsBean(
    var list: MutableList<ListBean>,
    var data: DataBean,
) {
    data class DataBean(
        var configId: Int,
        var type: String,
        var detail: String,
    )

    /**
     * Only couponId has a default (0); every other field must be passed. The isStart getter is
     * renamed to getIsStart so its JVM name does not clash with the isStart() function.
     */
    data class ListBean(
        var couponId: Long = 0,
        var couponName: String,
        var sendTime: String,
        var startTime: String,
        var endTime: String,
        var couponAmountId: Int,
        var couponAmount: Int,
        var sendStatus: Int,
        var ruleType: Int,
        var isDelete: Int,
        var zoneId: Int,
        var username: String,
        var createTime: String,
        var isGet: Int,
        @get:JvmName("getIsStart") @set:JvmName("setIsStart")
        var isStart: Int,
    ) {
        /** 1 once the coupon's period has begun; callers read it as isStart() and as isStart. */
        fun isStart(): Int = isStart
    }
}
