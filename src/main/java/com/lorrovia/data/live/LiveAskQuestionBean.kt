/*
 * Holds one live quiz question with its options, right and wrong answer counts and resurrection
 * time; every field is nullable and mutable.
 */
package com.lorrovia.data.live

data class LiveAskQuestionBean(
        var questionId: String?,
        var questionText: String?,
        var activityId: String?,
        var questionType: String?,
        var createTime: String?,
        var updateTime: String?,
        var status: String?,
        var sort: String?,
        var options: List<LiveQuestionOptionsBean>?,
        var rightCount: Int?,
        var wrongCount: Int?,
        var isRight: String?,
        var resurrectionTime: Long?
)
