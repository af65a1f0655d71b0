package com.sydator.life.bean

/**
 * 积分任务 bean
 */
data class WelfareDaily (
        val addTime: String,
        /** 该积分任务已经完成条数 */
        val completionCount: Int,
        val count: Int,
        var countDownTime: Long,
        val flowExplain: String,
        val isAward: Int,
        val isEnable: Int,
        val nextMinSecond: Int,
        val sort: Int,
        val updateTime: String,
        /**
         * 积分
         */
        val welfareAmount: String,
        val welfareDailyDescribe: String,
        val welfareDailyId: String,
        /**
         * 任务名称
         */
        val welfareDailyName: String,
        var welfareDailyType: String,
        /** 积分任务位置 */
        var positionType: String
)
