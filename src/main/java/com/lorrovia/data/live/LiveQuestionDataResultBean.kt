/*
 * Carries a single nullable answerTime, a Long, for question results.
 */
package com.lorrovia.data.live

data class LiveQuestionDataResultBean(
    var answerTime: Long?
)
