/*
 * Holds the life module's shared constants: the log switch, bind and activation status codes,
 * platform type codes, request and result codes, home tab indexes, platform entry codes, a route
 * path, and e-commerce sort and source keys.
 */
package com.sydator.life.utils

import com.sydator.wangzhuan.common.BuildConfig
import com.sydator.wangzhuan.common.utils.LifePrefTool

object LifeConstants {
    /**
     * life模块标识
     */
    const val TAG = "module_life"

    const val META = "Meta"

    /**
     * This is read once, when the object is first accessed, so a later change to the show_log
     * preference takes effect only in a new process. Debug builds log regardless of the
     * preference.
     */
    val openLog = LifePrefTool.getBoolean("show_log", false) || BuildConfig.DEBUG

    /**
     * This is mutable and starts empty, so readers must run after some caller has assigned it.
     */
    var WX_APP_ID = ""

    // 绑定平台账户
    const val STATUS_BIND_LE = "1"
    // 尚未绑定平台账户
    const val STATUS_UN_BIND_LE = "2"
    // 用户平台是否激活 0-否 1-是
    const val USER_ACTIVATED="1"

    const val FILE_ROOT = "/Acme"

    const val LIFE_TYPE_MEI_TUAN = "1"
    const val LIFE_TYPE_DOU_YIN = "2"
    /**
     * 全部分类
     */
    const val LIFE_TYPE_HOME_ALL_CLASSIFY = "3"

    /**
     * 会员页设备
     */
    const val CODE_REQUEST_SETTING = 100

    /**
     * 生活首页请求码
     */
    const val CODE_REQUEST_LIFE_MINE = 200

    /**
     * 生活webView返回码
     */
    const val CODE_RESULT_LIFE_WEB_VIEW = 1000


    // 首页
    const val LIFE_HOME_INDEX_HOME = 0

    // 视频
    const val LIFE_HOME_INDEX_PLAY = 1

    // 指导
    const val LIFE_HOME_INDEX_GUIDE = 2

    // 我的订单
    const val LIFE_HOME_INDEX_ORDER = 3

    // 个人中心
    const val LIFE_HOME_INDEX_MINE = 4


    const val LIFE_PLATFORM_CODE_EXCHANGE = "1"
    const val LIFE_PLATFORM_CODE_BANNER_ACTIVITY = "2"
    const val LIFE_PLATFORM_CODE_FUNCTION = "3"
    const val LIFE_PLATFORM_CODE_EXCHANGE_INFO = "4"

    const val LIFE_SEARCH_ACTIVITY = "/mt/LifeSearchActivity"

    /**
     * Sort modes are numbered 1 to 5; comprehensive comes first, then price and sales in each
     * direction.
     */
    const val EC_SORT_COMPREHENSIVE = 1
    const val EC_SORT_PRICE_UP = 2
    const val EC_SORT_SALES_DOWN = 3
    const val EC_SORT_PRICE_DOWN = 4
    const val EC_SORT_SALES_UP = 5
    const val EC_TAB_TB_SOURCE = "taobao"
    const val EC_TAB_DY_SOURCE = "douyin"

}
