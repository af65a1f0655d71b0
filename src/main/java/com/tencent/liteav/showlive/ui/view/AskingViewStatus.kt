package com.tencent.liteav.showlive.ui.view

/**
 * 对应问答三个阶段 ASK_WAITING、ASK_ASKING、ASK_FINISH
 */
enum class AskingViewStatus {
    /**
     * 问答等待中阶段
     */
    ASK_WAITING,

    /**
     * 问答正式开始阶段
     */
    ASK_ASKING,

    /**
     * 问答结束阶段
     */
    ASK_FINISH
}
