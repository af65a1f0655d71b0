/*
 * Mutable record of one activity's state; every property except activityId has a default, so an
 * instance can be built from partial data.
 */
package com.lorrovia.data.live

/**
 * activityId must always be passed, though it may be null; the three nullable counts default to 0,
 * while the other Int properties default to -1.
 */
data class LiveAskInfoBean(
    var activityId: String?,
    var isJoin: String? = null,
    var isRight: String? = null,
    var questionId: String? = null,
    var userResurrectionCount: Int = -1,
    var optionKey: String? = null,
    var correctOptionKey: String? = null,
    var resurrectionCount: Int = -1,
    var now: Long = 0,
    var activityStatus: String? = null,
    var sort: Int = -1,
    var endTime: Long = 0,
    var questionEndTime: Long = 0,
    var joinEndTime: Long = 0,
    var rightCount: Int? = 0,
    var wrongCount: Int? = 0,
    var joinCount: Int? = 0,
    var joinTime: Long = 0,
    var answerTime: Long = 0,
)
