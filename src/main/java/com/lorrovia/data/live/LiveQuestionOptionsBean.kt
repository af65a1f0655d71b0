/*
 * One question option; every field, sort included, is a nullable string.
 */
package com.lorrovia.data.live

data class LiveQuestionOptionsBean(
    var optionId: String?,
    var questionId: String?,
    var optionKey: String?,
    var optionText: String?,
    var sort: String?
)
