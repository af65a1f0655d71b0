/*
 * Holds an answer outcome: correctness as a string, two resurrection counts and the correct option
 * key, all nullable.
 */
package com.lorrovia.data.live

data class LiveAnswerResultBean(
    var isRight: String?,
    var userResurrectionCount: Int?,
    var resurrectionCount: Int?,
    var correctOptionKey:String?
)
