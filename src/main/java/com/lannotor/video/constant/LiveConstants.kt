/*
 * Collects the live module's compile-time constants: page sizes, codes for live state, payment,
 * jump target and pushed-product selection, map keys for like and reward counts, a log tag,
 * package and launcher class names of two external apps, and numeric defaults for beauty level and
 * reward limit. Every status and type code is a String, so callers must compare them as text, not
 * as numbers. The live-state codes do not follow the stream's order: 1 means live, 2 not yet
 * started, 3 ended.
 */
package com.lannotor.video.constant

object LiveConstants {
    /**
     * A const false, so any branch guarded by it is fixed at compile time.
     */
    const val DAN_MU = false

    const val TAG = "module_live"
    /**
     * 每页请求个数
     */
    const val PAGE_SIZE_COUNT = 20
    /**
     * 回放也正在直播中每页请求个数
     */
    const val PAGE_SIZE_COUNT_LIVE_ING = 200
    /**
     * 未开始直播
     */
    const val STATUS_LIVE_PRE = "2"
    /**
     * 直播中
     */
    const val STATUS_LIVE_ING = "1"

    /**
     * 直播结束
     */
    const val STATUS_LIVE_END = "3"

    /**
     * 正在支付中
     */
    const val PAY_STATUS_ING = "1"

    /**
     * 支付成功
     */
    const val PAY_STATUS_SUCCESS = "2"

    /**
     * 支付失败
     */
    const val PAY_STATUS_FAIL = "3"

    /**
     * // 1链接内跳转 2-原生跳转 3-小程序
     */
    const val JUMP_TYPE_LINK = "1"
    const val JUMP_TYPE_NORMAL = "2"
    const val JUMP_TYPE_ROUTE = "3"

    /**
     * 开发中
     */
    const val DEVING = "开发中"

    /**
     * Paired with WE_CHAT_LAUNCHER_CLASS below, the two together name one external app's launch
     * Activity.
     */
    const val WE_CHAT_PACKAGE_NAME = "com.tencent.mm"

    const val WE_CHAT_LAUNCHER_CLASS = "com.tencent.mm.ui.LauncherUI"

    //微信appid
    const val WX_APP_ID = "1111"

    /**
     * 直播点赞单位
     */
    const val LIVE_LIKE_UNIT = "w"

    /**
     * 直播victorylog 包点赞
     */
    const val LIVE_FROM_TYPE_IN = "0"

    /**
     * 直播victorylog 点离开
     */
    const val LIVE_FROM_TYPE_EXIT = "1"

    /**
     * 直播 点赞key
     */
    const val LIKE_COUNT_KEY = "likeCount"

    /**
     * 直播 打赏次数key
     */
    const val AWARD_COUNT_KEY = "awardCount"

    /**
     * 直播当前推的商品是待选中状态
     */
    const val LIVE_SHOP_PUSHER_UN_SELECT = "1"

    /**
     * 直播当前推的商品是已选中状态
     */
    const val LIVE_SHOP_PUSHER_SELECT = "2"

    /**
     * 直播产品推送类型 0-免费 1-付费
     */
    const val LIVE_PUSH_PAY_TYPE = "2"

    /**
     * 直播美颜初始值
     */
    const val LIVE_BEAUTY_DEFAULT_LEVEL = 30f

    /**
     * 直播打赏次数限制
     */
    const val LIVE_AWARD_LIMIT_COUNT = 5000.0

    /**
     * 钉钉包名
     */
    const val DING_DING_PACKAGE_NAME = "com.alibaba.android.rimet"

    /**
     * 钉钉launcherActivity
     */
    const val DING_DING_LAUNCHER_CLASS = "com.alibaba.android.rimet.biz.LaunchHomeActivity"
}
