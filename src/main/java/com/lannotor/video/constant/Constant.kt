package com.lannotor.video.constant

/**
 * The page sizes here have the same values as those in LiveConstants.
 */
object Constant {
    /**
     * 每页请求个数
     */
    const val PAGE_SIZE_COUNT = 20
    /**
     * 回放也正在直播中每页请求个数
     */
    const val PAGE_SIZE_COUNT_LIVE_ING = 200
    /**
     * 回放也正在直播中每页请求个数
     */
    const val todo = 200

    /**
     * 未关注
     */
    const val FOLLOW_STATUS_NO = "1"
}
