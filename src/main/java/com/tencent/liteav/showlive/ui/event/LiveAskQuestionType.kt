package com.tencent.liteav.showlive.ui.event

/**
 * Kind of quiz event carried in LiveAskQuestionEvent.type.
 */
enum class LiveAskQuestionType {
    TYPE_JOIN_ASK,  // 参与竞答
    TYPE_JOIN_PERSON, // 参与竞答表
    TYPE_ASK_INFO, // 竞答题
    TYPE_START_QUESTION, // 开始答题
    TYPE_FINISH_QUESTION // 主播结束竞答
}
