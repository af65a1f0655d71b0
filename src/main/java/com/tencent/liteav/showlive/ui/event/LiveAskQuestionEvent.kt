package com.tencent.liteav.showlive.ui.event

class LiveAskQuestionEvent(val type: LiveAskQuestionType,val message: String = "") {

    // joinTime   参与时倒计时
    // currentQuestionPosition  当前竞答进度(未回答题目数)
    // correctNum   正确答案数
    // errorNum   错误答案数
    var joinTime = 0L
    /**
     * Counters start at -1 to mean not yet set. joinTime starts at 0, meaning no countdown.
     */
    var currentQuestionPosition = -1
    var correctNum = -1
    var errorNum = -1
}
