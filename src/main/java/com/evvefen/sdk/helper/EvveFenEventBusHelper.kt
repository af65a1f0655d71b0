/*
 * Defines the string keys that identify app-wide events sent on the default EventBus, plus one
 * helper that posts one of them. A sender posts a bare key string, and each subscriber compares
 * the string it receives against these constants. Matching is by exact value, so the string value,
 * not the constant name, is what both sides must agree on. The object holds no state, and
 * refreshVideoRelation is the only method here that posts.
 */
package com.evvefen.sdk.helper

import org.greenrobot.eventbus.EventBus

object EvveFenEventBusHelper {
    const val LOGIN_SUCCESS = "login_success"
    const val REFRESH_HOME_COINS_COUNT = "refresh_home_coins_count"// 刷新首页快币数量
    const val REFRESH_NEWS_TASK_COUNT = "refresh_news_task_count" // 刷新资讯页签上的任务个数
    const val SPECIAL_AREA_TASK_ID = "special_area_task_id"
    const val SPECIAL_AREA_TASK_BOX = "special_area_task_box"
    const val SPECIAL_AREA_TASK_LIMITED_TIME = "special_area_task_limited_time"
    const val SPECIAL_AREA_TASK_LOOK_VIDEOS = "special_area_task_look_videos"

    const val NOTICE_MAIN_ACTIVITY_SHOW_ATOMIC_NEWS = "notice_main_activity_show_atomic_news"

    const val EXCHANGE_ATOS_SUCCESS = "exchange_atos_success"// 兑换atos成功
    const val REFRESH_SHORT_VIDEO_LIKE_SUCCESS = "refresh_short_video_like_success"// 点赞成功
    const val REFRESH_SHORT_VIDEO_LIKE_CANCEL = "refresh_short_video_like_cancel"// 取消点赞
    /**
     * The values of these two follow keys begin with uppercase "REFRESH_", unlike their
     * neighbours, so a subscriber has to compare against the constants rather than retyping the
     * text.
     */
    const val REFRESH_SHORT_VIDEO_FOLLOW_SUCCESS = "REFRESH_short_video_follow_success"// 关注成功
    const val REFRESH_SHORT_VIDEO_FOLLOW_CANCEL = "REFRESH_short_video_follow_cancel"// 取消关注
    const val REFRESH_SHORT_VIDEO_COMMENT_COUNT = "refresh_short_video_comment_count"// 评论数量更新量

    const val REFRESH_MAIN_HOME_VIDEO_LIST = "refresh_main_home_video_list" // 刷新视频列表页
    const val REFRESH_MAIN_HOME_VIDEO_LIST_RESULT = "refresh_main_home_video_list_result" // 刷新视频列表页结果
    const val REFRESH_HOME_FRAGMENT_VIEW_PAGE_SCROLL = "refresh_home_fragment_view_page_scroll" // 触发滑动
    const val REFRESH_HOME_FRAGMENT_VIEW_PAGE_NO_SCROLL= "refresh_home_fragment_view_page_no_scroll" // 禁止滑动

    const val REFRESH_VIDEO_STOP = "refresh_video_stop"  // 暂停当前正在播放的视频

    const val REFRESH_LIFE_SERVICE_START = "refresh_life_service_start"
    const val REFRESH_LIFE_SERVICE_END = "refresh_life_service_end"

    const val CHANGE_APP_ICON = "change_app_icon"  //改变app图标
    const val SELECT_PUBLISH_VIDEO = "select_publish_video"  //  选择的视频本地地址

    const val REFRESH_USER_SIGN = "refresh_user_sign"  //  刷新签名
    const val REFRESH_MINE_PRODUCT_PUBLISH = "refresh_mine_product_publish"  // 刷新发布商品列表
    const val REFRESH_VIDEO_RELATION = "refresh_video_relation"

    const val HOME = "home" // tab状态栏在首页
    const val MINE = "mine" // tab状态栏在我的页面
    const val REFRESH_MINE_PRODUCT = "refresh_mine_product"  // 刷新我的商品
    const val TASK = "task" // tab状态栏在任务页面
    const val REFRESH_LOGOUT_FOLLOW_CLEAR = "refresh_logout_follow_clear" // 退出登录后,全部关注设为非
    const val REFRESH_ACCOUNT_BIND_SUCCESS = "refresh_account_bind_success" // 账户绑定成功刷新
    /**
     * The value is uppercase, unlike most keys, so the exact-match rule above applies here too.
     */
    const val ADDRESS = "ADDRESS"
    const val REFRESH_FANS_LIST = "refresh_fans_list" // 刷新粉丝列表
    const val REFRESH_FOLLOW_LIST = "refresh_follow_list" // 刷新关注列表
    /**
     * The name says SET_PAY_PWD_SUCCESS but the posted value is "refresh_pay_pwd", so subscribers
     * see that shorter string.
     */
    const val REFRESH_SET_PAY_PWD_SUCCESS = "refresh_pay_pwd" // 刷新是否设置支付密码

    fun refreshVideoRelation() {
        // The bare key string goes to the default bus instance, so every registered subscriber
        // that accepts a String receives it and must check whether it equals
        // REFRESH_VIDEO_RELATION.
        EventBus.getDefault().post(REFRESH_VIDEO_RELATION)
    }

}
