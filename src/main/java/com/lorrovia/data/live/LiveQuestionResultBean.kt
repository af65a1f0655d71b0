/*
 * Pairs a non-null mutable question list with an optional answer-time result.
 */
package com.lorrovia.data.live

data class LiveQuestionResultBean(
    var questions: MutableList<LiveAskQuestionBean>,
    var result: LiveQuestionDataResultBean?
)
