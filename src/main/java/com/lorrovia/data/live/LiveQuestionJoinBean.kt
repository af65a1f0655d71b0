/*
 * Holds a single nullable activityId string and nothing else.
 */
package com.lorrovia.data.live

data class LiveQuestionJoinBean(
    var activityId: String?
)
