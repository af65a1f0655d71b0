/*
 * Declares string ids for analytics events, which the file's own comment calls Umeng custom-event
 * ids, both inside the UMengEvent object and as top-level constants of the package. Each id is an
 * exact, case-sensitive string, such as "GG_video" or "KS_SHORT_VIDEO". The value, not the
 * constant's name, identifies the event: renaming a constant keeps the same id, while editing a
 * value gives a different id. All entries are const val and are inlined into callers at compile
 * time.
 */
package com.evvefen.sdk.constants

/**
 * Kotlin and Java both read the members here as UMengEvent.NAME; the constants after the object
 * are top-level and are read by bare name after an import.
 */
object UMengEvent {
    const val MINING_GET_PORTAL_TASK = "mining_get_portal_task"
    const val MINING_GET_HASHRATE_PORTAL = "mining_get_hashrate_portal"
    const val U_MENG_MINING = "u_meng_mining"
    const val U_MENG_BENEFITS_RECEIVED_EVERY_DAY = "u_meng_benefits_received_every_day"
    const val U_MENG_MINING_OPEN_DOUBLE = "u_meng_mining_open_double"
    /**
     * The value "fl_qiandao" follows the "fl_" prefix used by many top-level ids, not the object's
     * "u_meng_" prefix; the prefix carries no meaning in code.
     */
    const val U_MENG_SIGN = "fl_qiandao"
    /**
     * This id and U_MENG_SIGN_MODULE_CLICK_AWARD_VIDEO are separate ids that differ only by
     * "module_".
     */
    const val U_MENG_SIGN_CLICK_AWARD_VIDEO = "sign_click_award_video"
    const val U_MENG_SIGN_MODULE_CLICK_AWARD_VIDEO = "sign_module_click_award_video"

    const val OPEN_SHAKE_ACTIVITY = "open_shake_activity"
    const val START_SHAKE = "start_shake"


    /**
     * The three home-recommend ids share a stem and differ only in their suffix, csj, ks or hot;
     * each is a separate id.
     */
    const val HOME_RECOMMEND_VIDEO_CSJ = "home_recommend_video_csj"
    const val HOME_RECOMMEND_VIDEO_KS = "home_recommend_video_ks"
    const val HOME_RECOMMEND_VIDEO_HOT = "home_recommend_video_hot"

    /**
     * This is the only click id inside the object; the other click_ ids are top-level, so how a
     * caller reaches a click id depends on which constant it is.
     */
    const val CLICK_HOME_TASK_HALL_FRAGMENT = "click_home_task_hall_fragment"

    const val U_MENG_SPECIAL_AREA = "u_meng_special_area"

    const val U_MENG_WELFARE_DETAIL = "u_meng_welfare_detail"

    const val U_MENG_SPLASH = "u_meng_splash"
}

/**
 * 友盟自定义事件的id值
 * */
//特色操作-》跳转到乐刷
const val ATOSHI_JUMP_LESHUA = "atoshi_jump_leshua"

//特色操作-》提现奖励弹窗的点击数
const val AWARD_BD_SHOW = "award_bd_show"

const val CIRCLE_FRIENDS_OPEN_PERSON = "circle_friends_open_person"

// SplashFragment  品牌露出页 进入到主页
const val CLICK_HOME_NEWS_FRAGMENT = "click_home_news_fragment"
/**
 * This id is distinct from CLICK_HOME_NEWS_FRAGMENT above and from CLICK_HOME_TASK_HALL_FRAGMENT
 * inside the object, although all three start with "click_".
 */
const val CLICK_MESSAGE_LIST = "click_message_list"

// 详情页-》点查看全文
const val CLICK_YZZX_XQY_CKYW = "click_yzzx_xqy_ckyw"

// 详情页-》点赞标志
const val CLICK_YZZX_XQY_DZ = "click_yzzx_xqy_dz"

// 详情页-》转发到朋友圈
const val CLICK_YZZX_XQY_PYQ = "click_yzzx_xqy_pyq"

// 推荐资讯 banner1
const val CLICK_YZZX_XQY_TJZX1 = "click_yzzx_xqy_tjzx1"

// 推荐资讯 banner2
const val CLICK_YZZX_XQY_TJZX2 = "click_yzzx_xqy_tjzx2"

// 推荐资讯 banner3
const val CLICK_YZZX_XQY_TJZX3 = "click_yzzx_xqy_tjzx3"

// 推荐资讯 banner4
const val CLICK_YZZX_XQY_TJZX4 = "click_yzzx_xqy_tjzx4"

// 推荐资讯 banner5
const val CLICK_YZZX_XQY_TJZX5 = "click_yzzx_xqy_tjzx5"

// 详情页-》转发到小程序
const val CLICK_YZZX_XQY_WX = "click_yzzx_xqy_wx"

// 福利中心-》饿了么
const val FL_ELM_CLICK = "fl_elm_click"

// 福利中心-》美团
const val FL_MEI_TUAN_CLICK = "fl_mei_tuan_click"

// 福利中心-》领花呗等专区点击
const val FL_SPECIAL_AREA_CLICK = "fl_special_area_click"

//福利中心-》任务未审核点击
const val FL_TASK_REVIEW = "fl_task_review"

// 进商品详情
const val LIFE_STORE_DETAIL = "life_store_detail"

// 首页，日常任务，A部分，开宝箱点击事件
const val U_MENG_FL_BX_OPEN = "fl_bx_open"

// 首页，日常任务，A部分，日常任务奖励
const val U_MENG_FL_BX_RW1 = "fl_bx_rw1_jl"

// 首页，日常任务，B部分，日常任务B部分
const val U_MENG_FL_BX_RW2 = "fl_bx_rw2_jl"

// 首页，日常任务，C部分，邀请成为合作商家
const val U_MENG_FL_BX_RW3 = "fl_bx_rw3_jl"

// 首页，日常任务，A部分，互动得红包
const val U_MENG_FL_BX_EWJL = "fl_bx_ewjl_jl"

// 首页，日常任务，A部分，新手任务
const val U_MENG_FL_BX_XSRW = "fl_bx_xsrw_jl"

// 首页-任务 banner
const val TASK_BIG_BANNER = "task_big_banner"

// 首页，日常任务，A部分，互动得红包
const val U_MENG_FL_BX_EWJL_GG = "fl_bx_ewjl_gg"

// 首页，日常任务，A部分，日常任务广告领取点击
const val U_MENG_FL_BX_RW1_GG = "fl_bx_rw1_gg"

// 首页，日常任务，A部分，新手任务广告领取点击
const val U_MENG_FL_BX_XSRW_GG = "fl_bx_xsrw_gg"

// 资讯长按
const val U_MENG_NEWS_ZX_SWLQ_CLICK = "zx_swlq_click"

// 资讯长按 转发
const val U_MENG_NEWS_ZX_SPFB_CLICK = "zx_spfb_click"

// 资讯长按 任务
const val U_MENG_NEWS_ZX_SPRW = "zx_sprw"

// 资讯 banner1
const val U_MENG_NEWS_ZX_ZX_BANNER1 = "zx_banner1"

// 点击进入福利中心事件
const val U_MENG_FL_ICON_1 = "fl_icon1"

// 邀请好友
const val U_MENG_FL_ICON_2 = "fl_icon2"

// 微信福利申请记录
const val U_MENG_FL_ICON_6 = "fl_wxz_click"

// 阅读福利申请记录
const val U_MENG_FL_ICON_7 = "fl_yxz_click"

// 视频福利中心
const val U_MENG_FL_ICON_4 = "fl_icon4"

// 幸运抽奖
const val U_MENG_FL_ICON_5 = "fl_icon5"

// 我的装备
const val U_MENG_FL_ICON_3 = "fl_icon3"

// 看视频领取金币
const val U_MENG_FL_WZL_1 = "fl_wzL1"

// 根据广告id 去看视频
const val U_MENG_FL_WZL_2 = "fl_wzl2"

// 每日签到
const val U_MENG_FL_WZL_3 = "fl_wzl3"

// 视频看金币列表展示
const val U_MENG_FL_WZL_4 = "fl_wzl4"

// banner展示
const val U_MENG_FL_WZL_5 = "fl_wzl5"

// 圈助力
const val U_MENG_FL_WZL_6 = "fl_wzl6_click"

// 视屏福利-五个奖励展示点击
const val U_MENG_FL_WELFARE_SHOW_WATCH_VIDEO_RECLAIM_GOLD_COINS = "fl_welfare_show_watch_video_reclaim_gold_coins"

// 视屏福利-五个奖励安慰奖励展示点击
const val U_MENG_FL_WELFARE_SHOW_COMFORT_REWARD = "fl_welfare_show_comfort_reward"

// 视屏福利-五个奖励的详情页观看优惠券点击
const val U_MENG_FL_WELFARE_SHOW_DETAIL_WATCH_VIDEO_COUPON = "fl_welfare_show_detail_watch_video_coupon"

// 视屏福利-五个奖励的观看试玩点击
const val U_MENG_FL_WELFARE_SHOW_WATCH_VIDEO_RECLAIM_GSNID_OOLC = "fl_welfare_show_watch_video_reclaim_gsnid_oolc"

// 福利-广告红包雨入口点击
const val U_MENG_FL_RED_ENVELOPE_RAIN_ENTRANCE = "fl_red_envelope_rain_entrance"

// 福利-广告红包雨奖励翻倍点击
const val U_MENG_FL_RED_ENVELOPE_RAIN_REWARD_DOUBLED = "fl_red_envelope_rain_reward_doubled"

/**
 * 广告
 *
 */
//广告-》首页视频广告点击数
const val U_MENG_HOME_VIDEO_AD = "GG_video"

//看视频领钻石
const val U_MENG_AD_VIDEO_REWARD = "ad_video_reward"

//看视频领钻石-规避广告封号场景
const val U_MENG_AD_WELFARE_SHOW = "ad_welfare_show"

//内容视频奖励
const val U_MENG_CONTENT_VIDEO_REWARD = "content_video_reward"

/**
 * 首页
 *
 */

//首页-》视频 点击总播放量
const val U_MENG_HOME_VIDEO_HOT_TOTAL = "home_video_hot_total_play"

//首页-》开始切换 视频已切到页面数
const val U_MENG_HOME_VIDEO_KS_TOTAL = "home_video_ks_total_show"

// 浮动窗
const val U_MENG_HOME_AWARD_CLICK = "home_award_click"

// 浮动窗X点击
const val U_MENG_HOME_AWARD_CLOSE_CLICK = "home_award_close_click"

/**
 * 我的
 *
 */
//我的-》banner点击数
const val U_MENG_MINE_BANNER = "mine_banner"

//我的-》邀请好友-》微信好友点击数
const val U_MENG_MINE_INVITE_FRIENDS = "mine_invite_friends"

//我的-》点击兑换余币宝-》兑换弹窗的立即兑换
const val U_MENG_MINE_EXCHANGE_YZB = "mine_exchange_yzb"
/**
 * This id shares the "fl_wzl6" stem with U_MENG_FL_WZL_6 ("fl_wzl6_click") but is a separate id.
 * It sits after the exchange entry, and where it sits in the file has no effect on its value.
 */
const val U_MENG_WATCH_VIDEO_NUMBER_REWARDS = "fl_wzl6_reward"

//乐刷专区入口点击
const val LE_SHUA_SPECIAL_ARE_ENTRANCE = "le_shua_special_are_entrance"

//乐刷专区再看一个视频点击
const val LE_SHUA_SPECIAL_ARE_WATCH_THE_VIDEO_AGAIN = "le_shua_special_are_watch_the_video_again"

//乐刷专区-查看订单进行续播弹窗点击提示
const val LE_SHUA_SPECIAL_ARE_TASK_DONE_DIALOG = "le_shua_special_are_task_done_dialog"

//家居界面->点击生活服务入口
const val LIFE_SERVICE_IN = "life_service_in"

//家居界面->生活服务功能点击
const val LIFE_SERVICE_FUNCTION = "life_service_function"

//家居界面->生活服务功能Banner点击
const val LIFE_SERVICE_FUNCTION_BANNER = "life_service_function_banner"

/**
 * 我的访问量
 */
// 开启我的访问量
const val OPEN_MY_VISITOR = "open_my_visitor"
// 开启我的访问量 banner
const val OPEN_MINING_BANNER = "open_mining_banner"
// 开启我的访问量 gif
const val OPEN_MINING_GIF = "open_mining_gif"

// 开启快手短视频列表页
const val KS_SHORT_VIDEO = "KS_SHORT_VIDEO"

/**
 * 视频看金币视频播放次数达不到规定值（获取不到广告id）
 */
const val REQUEST_FUNCTION_ERROR = "request_function_error"

// 热点咨询无广告
const val NO_AD_SHOW_COUNT = "no_ad_show_count"

// 展示余之咨讯
const val SHOW_YZZX = "show_yzzx"

// 搜索热点 详情
const val SEARCH_HOT_NEWS_DETAIL = "search_hot_news_detail"

// 搜索热点 查看所有
const val SEARCH_HOT_NEWS_ALL_LIST = "search_hot_news_all_list"
