/*
 * Holds the app-wide codes the SDK's screens and requests share: task types, status codes carried
 * as strings or ints, string keys, tab indexes, date patterns, request codes and time limits. Most
 * members are const and are inlined into each caller at compile time. The plain val members are
 * computed once, when the object is first touched; openLog and the treasure-box limits read
 * SdkConfig.debug and buildConfigOnline at that moment and do not change afterwards.
 * TASK_FRAGMENT_IS_HIDDEN is the only mutable member, and every reader in the process sees the
 * same value. Many codes reuse one value with different meanings, so a code only means something
 * next to the field it is compared with.
 */
package com.evvefen.sdk.constants

import com.evvefen.sdk.expand.buildConfigOnline
import com.evvefen.sdk.provider.SdkConfig

/**
 * A Kotlin object, so it has a single instance that is created on first access. For Java callers,
 * const members become static fields, while non-const vals are read through getters on INSTANCE.
 */
object LVConstants {
    // 是否显示日志
    val openLog: Boolean = SdkConfig.debug

    const val BAI_DU_USERMOBILE = "10000000000"

    /**
     * These task types are Int codes, so they only match Int fields; the welfare-show and
     * click-look-novel types further down are Strings.
     */
    const val TASK_TYPE_OPEN_BOX_TASK = 2
    const val TASK_TYPE_OPEN_LIMITED_TIME_TASK = 4
    const val TASK_TYPE_OPEN_LOOK_VIDEOS_TASK = 5
    const val TASK_TYPE_FARM_TASK = 7
    const val TASK_TYPE_CLICK_ON_THE_TASK_TO_TRY = 8
    const val TASK_TYPE_CLICK_AD_TASK = 9
    const val TASK_TYPE_GOLD_PANNING_VIDEO = 11
    const val TASK_TYPE_DA_KA = 1
    const val TASK_TYPE_READING_NOVEL = 18
    /**
     * Holds the same digits as the Int TASK_TYPE_READING_NOVEL, but Kotlin equality between a
     * String and an Int is always false. Compare it only against String task-type fields.
     */
    const val TASK_TYPE_CLICK_LOOK_NOVEL = "18"

    /**
     * Uses the same values as REGISTRATION_IS_NOT_BOUND ("3") and REGISTRATION_HAS_BEEN_BOUND
     * ("2") further down, so the two pairs can be used interchangeably.
     */
    const val NOT_BIND = "3"
    const val ALREADY_BIND = "2"

    // 宝箱限时（分钟）：线上环境视频5、阅读3，其他环境均为1；不带DESC的为对应秒数
    val TREASURE_BOX_LIMIT_TIME_VIDEO_DESC = if (buildConfigOnline) 5 else 1
    /**
     * Converts the minute count to seconds: online gives 5 × 60 = 300, any other build gives 1 ×
     * 60 = 60. It depends on buildConfigOnline, which is why it cannot be const.
     */
    val TREASURE_BOX_LIMIT_TIME_VIDEO = TREASURE_BOX_LIMIT_TIME_VIDEO_DESC * 60
    val TREASURE_BOX_LIMIT_TIME_READ_DESC = if (buildConfigOnline) 3 else 1
    /**
     * Online gives 3 × 60 = 180 seconds, otherwise 60. Like the video limit, it is fixed for the
     * life of the process once the object loads.
     */
    val TREASURE_BOX_LIMIT_TIME_READ = TREASURE_BOX_LIMIT_TIME_READ_DESC * 60

    /**任务类型*/
    //沃福秀任务
    const val TASK_TYPE_WELFARE_SHOW_TASK = "13"

    // 任务Fragment是否隐藏
    var TASK_FRAGMENT_IS_HIDDEN: Boolean = false

    /**模块广告 - 中奖记录状态: 0未开始 */
    val MODULE_AD_WINNING_RECORD_NOT_START = 0

    /**模块广告 - 中奖记录状态: 1未中奖 */
    val MODULE_AD_WINNING_RECORD_NOT_WINNING = 1

    /**模块广告 - 中奖记录状态: 2已中奖 */
    val MODULE_AD_WINNING_RECORD_HAS_WON = 2

    /**模块广告 - 安慰奖记录状态: 0未参与 */
    val MODULE_AD_CONSOLATION_PRIZE_NOT_JOIN = 0

    /**模块广告 - 安慰奖记录状态: 2已领取 */
    val MODULE_AD_CONSOLATION_PRIZE_RECEIVED = 2

    /**模块广告 - 安慰奖记录状态: 1未领取 */
    val MODULE_AD_CONSOLATION_PRIZE_NOT_RECEIVED = 1

    /**模块广告 - 未参与 */
    val MODULE_AD_NOT_JOIN = 3

    /**模块广告 - 参与方式: 1看视频 */
    val MODULE_AD_WATCH_THE_VIDEO = 1

    /**模块广告 - 参与方式: 2直接参与 */
    val MODULE_AD_DIRECTLY_INVOLVED = 2

    const val MODULE_DISCOVERY_ENJOY_LIFE = "module_discovery_enjoy_life"
    const val MODULE_DAILY_MYSELF_CIRCLE = "module_daily_myself_circle"

    // 我的直播 列表
    const val MINE_LIVE_LIST = "mine_live_list"

    /**
     * 30 × 60 × 1000 = 1,800,000 milliseconds. The Long type lets it be added to millisecond
     * timestamps without converting.
     */
    const val REFRESH_TOKEN_TIME = 1800000L // 30分钟

    /**
     * 审核列表名称
     */
    val PENDING_REVIEW_TASK = "待审核任务"
    val PENDING_UNLOCK_TASK = "待解锁任务"
    val UNLOCKED_TASK = "已解锁任务"
    val ERROR_REVIEW_TASK = "错误审核任务"

    val APPLY_0 = 0
    val APPLY_1 = 1
    val APPLY_2 = 2
    val APPLY_3 = 3
    val APPLY_4 = 4

    /**
     * 审核列表TYPE使用:  1待领取, 2待审核，3待解锁，4已解锁，5错误
     */
    val AUDIT_LIST_TYPE_TODO_GET = 1
    /**
     * AUDIT_LIST_TYPE_TODO_AUDIT through AUDIT_LIST_TYPE_ERROR (2 to 5) pair in order with the
     * four list label strings above. Code 1, the to-be-claimed list, has no label.
     */
    val AUDIT_LIST_TYPE_TODO_AUDIT = 2
    val AUDIT_LIST_TYPE_TODO_UNLOCK = 3
    val AUDIT_LIST_TYPE_UNLOCK = 4
    val AUDIT_LIST_TYPE_ERROR = 5

    /**
     * 审批状态: -1 未提交/拒绝，0 拒绝，1通过
     */
    val AUDIT_RESULT_NOT_SUBMIT_REFUSE = -1
    /**
     * -1 covers both not-submitted and refused, while 0 means refused only. A check for refusal
     * may therefore need to accept both -1 and 0.
     */
    val AUDIT_RESULT_REFUSE = 0
    val AUDIT_RESULT_APPROVED = 1

    /**
     * 审核级别
     */
    const val AUDIT_LEVEL_PRIMARY = 1
    /**
     * The levels rise from 1 to 3, so comparing the numbers orders primary below intermediate
     * below advanced.
     */
    const val AUDIT_LEVEL_INTERMEDIATE = 2
    const val AUDIT_LEVEL_ADVANCED = 3

    /**
     * 审核类型
     */
    val AUDIT_TYPE_USER_REVIEW = 1

    const val SIGN_TYPE_APP_DETOK = 2

    const val LOG_IN_SIGN_UP_COUNTDOWN = 60L
    const val TIME_COUNT_SIGN = 60L
    // 点击查看长图参数
    const val LONG_IMAGE_PARAMETER = "long_Image_parameter"

    const val APP_TYPE = "appType"

    // 下载后文件存放地址
    const val FILE_ROOT = "/LeShua"
    /**
     * Both paths start with a slash, so FILE_ROOT + FILE_DOWN_APK gives "/LeShua/apk". The same is
     * true when the two are appended to a base directory that has no trailing slash.
     */
    const val FILE_DOWN_APK = "/apk" // 下载的apk

    const val APP_ENVIRONMENT_TEST = "test" //测试环境
    const val APP_ENVIRONMENT_ONLINE = "online" //线上环境

    //主页index
    const val MAIN_HOME_INDEX = 0
    /**
     * The tab indexes are declared out of order. Sorted, they are home 0, news 1, publish 2, task
     * 3, mine 4, so five positions are assumed.
     */
    const val MAIN_MINE_INDEX = 4
    const val MAIN_NEWS_INDEX = 1
    const val MAIN_PUBLISH_VIDEO = 2
    const val MAIN_TASK_INDEX = 3


    // 倒计时
    const val TIME_COUNT_HOME_VIDEO = 60
    const val TIMER_DELAY_REFRESH = 500L

    //签到详情
    const val SIGN_TYPE_START = "1"//未开始
    const val SIGN_TYPE_ING = "2"//进行中
    const val SIGN_TYPE_END = "3"//已结束
    /**
     * The number of days in one sign-in cycle, matched against the three cycle states above.
     */
    const val SIGN_IN_DAY = 7 // 签到天数

    //金矿挖矿--倍数加权相关
    const val MINING_OPEN = "1"//1开启
    /**
     * MINING_OPEN and MINING_ALREADY_DOUBLE are both "1", and the close and not-double codes are
     * both "2". Which one applies depends on the field being read.
     */
    const val MINING_CLOSE = "2"//2关闭
    const val MINING_ALREADY_DOUBLE = "1"//1已加倍
    const val MINING_NOT_DOUBLE = "2"//2未加倍
    const val MINING_TYPE = "mining_type"//type

    //分享密码信息给微信好友/朋友圈方式：1代表自己分享，2代表微信分享
    const val SHARE_PASSWORD_TO_WX_BY_ONESELF = "1"
    const val SHARE_PASSWORD_TO_WX_BY_WX = "2"

    const val VIDEO_SHOW_PROGRESS_TIME = 15000


    //设备在线状态
    const val CURRENT_LOGIN_DEVICE = "1"
    const val ONLINE_USERS = "1"
    const val OFFLINE_USERS = "2"

    const val VIDEO = "video" // 视频
    const val TEXT = "text" // 文字
    //颜色背景标签 色板位置：上，下，未选
    const val SELECTED_TOP = "selected_top"
    const val SELECTED_BOTTOM = "selected_bottom"
    const val SELECTED_NOT = "selected_not"
    const val BACKGROUND_WHITE = "background_white"
    const val BACKGROUND_BLACK = "background_black"

    //看短视频搜索
    const val SEARCH_HISTORY = 0 // 搜索历史
    const val SEARCH_RESULT = 1 // 搜索结果


    const val COUNTRY_CODE = "country_code"
    const val COUNTRY_LOCALE = "country_locale"
    const val EMAIL = "email"
    const val PHONE = "phone"
    const val LANGUAGE_CHANGE = "language_change"

    // 第三方登录类型
    const val ASOO_AUTH_TYPE = "1"
    const val WECHAT_AUTH_TYPE = "2"
    const val FACEBOOK_AUTH_TYPE = "3"
    /**
     * The same string as EMAIL above. Changing one does not change the other.
     */
    const val FACE_BOOK_EMAIL = "email"
    const val FACE_BOOK_PUBLIC_PROFILE = "public_profile"

    const val TYPE_SIGN_IN = "1"
    // 分享口令文案
    const val LE_SHUA_COMMAND_1 = "打开【乐唰短视频】直接观看视频"
    const val LE_SHUA_COMMAND_2 = "复制打開乐唰"

    const val TYPE_RECOMMEND = "1" /*** 推荐*/
    const val TYPE_HOT = "2" /*** 热门*/
    const val TYPE_FOLLOW = "3" /*** 关注*/
    const val TYPE_CSJ = "4" /*** 穿山甲*/

    const val LIST_TYPE = "list_type" // 列表类型
    const val TIME_LIST_TYPE = "time_list_type"

    const val COMPREHENSIVE = "comprehensive"//综合
    const val PRICE = "price"//价格
    const val LIKES = "likes"//点赞

    // 时间格式
    const val TIME_PATTERN_YMD = "yyyy-MM-dd"
    /**
     * These patterns use uppercase MM for the month; lowercase mm would mean minutes in standard
     * date formatters.
     */
    const val TIME_PATTERN_YM = "yyyy-MM"
    const val TIME_PATTERN_MD = "MM-dd"

    // 分页大小
    const val PAGE_SIZE_COUNT = 10
    const val PAGE_SIZE_COUNT_20 = 20

    const val PAYLOAD_VIDEO_LIKE = "payload_video_like"
    const val PAYLOAD_VIDEO_PLAYBACK = "payload_video_playback"
    const val PAYLOAD_REFRESH_RENT_BUY_LIST = "payload_refresh_rent_buy_list"

    /**
     * Matches VIDEO_TRADE_TYPE_RENT_OUT and VIDEO_TRADE_TYPE_SELL below: "1" is rent and "2" is
     * sell.
     */
    const val VIDEO_SOURCE_SELL = "2" // 短视频来源：2出售
    const val VIDEO_SOURCE_RENT_OUT = "1" //1出租
    // 是否是v标识，1是，2否，
    const val VIDEO_V_MARK = "1"
    const val NO_ACCOUNT_EXISTS = "1" //社交帐号是否存在，1无，2有
    const val HIDE_PLAY_NUMBER = "2" // 隐藏播放数
    const val SHOW_PLAY_NUMBER = "1" // 显示播放数

    const val COLLECTED = "2"//收藏
    const val NOT_COLLECT = "1"//未收藏
    const val UNREGISTERED = "1" // 1未注册
    const val ORDER_CLOSED = "3"//交易关闭
    const val PENDING_PAYMENT = "1"//待支付
    const val RENTAL_VIDEO = "1"//出租视频
    const val SELLING_VIDEO = "2"//出售视频
    const val PURCHASE_ORDER = "1"//购买订单
    const val USER_ACTIVATED = "1"//用户已激活
    const val LUCK_DRAW_FAIL = "2"//抽奖失败
    const val LUCK_DRAW_SUCCESS = "1"//抽奖成功
    const val DISTRIBUTION_ORDER = "2"// 分销订单
    const val NOT_RECEIVE_THE_GOODS = "1" // 1未收货
    const val RECEIVE_THE_GOODS = "2" // 2已收货
    const val WAITE_EXAMINE = "4" // 待审核
    const val SUCCESSFUL_TRANSACTION = "20" //交易成功
    const val LUCK_DRAW_SHOW = "1" //抽奖

    const val VIDEO_TRADE_TYPE_RENT_OUT = "1" // 出租
    const val VIDEO_TRADE_TYPE_SELL = "2" // 出售

    /**
     * 交易方向：1出售，2购买
     */
    const val VIDEO_TRADE_SELL = "1" // 出售
    /**
     * The trade-direction codes reverse the trade-type codes: here "1" is sell, whereas
     * VIDEO_TRADE_TYPE_SELL is "2". Check which field is being read before comparing.
     */
    const val VIDEO_TRADE_BUY = "2" // 购买


    /**
     *短视频状态：2审核中 3审核通过 4审核拒绝 5删除 6审核中
     */
    const val SHORT_VIDEO_STATUS_AUDIT_ING = "2" // 2审核中
    const val SHORT_VIDEO_STATUS_AUDIT_PASS = "3" // 3审核通过
    /**
     * Both "2" and "6" mean under review, so an in-review check has to accept either value.
     */
    const val SHORT_VIDEO_STATUS_AUDIT_ING_1 = "6" // 6审核中
    const val SHORT_VIDEO_STATUS_AUDIT_REJECT = "4" //  4审核拒绝
    const val SHORT_VIDEO_STATUS_DELETE = "5" // 5删除

    /**
     * 视频租赁交易状态 1租出中 2待开始 3出售中
     */
    const val VIDEO_TRADE_STATUS_REND_OUT_ING = "1"//1租出中
    const val VIDEO_TRADE_STATUS_REND_SELL = "2"//2待开始
    const val VIDEO_TRADE_STATUS_SELL_ING = "3"//3出售中

    /**
     * 商品状态：10审核通过
     */
    const val REVIEWED_AND_REVIEWED = "10" //已审核

    const val VIDEO_RENT_LIST = "video_rent_list" // 列表类型
    const val VIDEO_BUY_LIST = "video_buy_list" // 列表类型
    const val WEEK_YEAR_ACTIVITY = "week_year_activity"

    const val NEW_USER = "new_user" // 新人
    const val HOW_TO_EARN_COINS = "how_to_earn_coins"

    const val OPEN_VIDEO_AD = "open_video_ad" // 广告
    const val ONLY_SHOW_EMAIL = "only_show_email" // 展示email
    const val VIDEO_NO_PERMISSION = "video_no_permission" //没有权限

    const val ORDER_WITH_GOODS_INVALID = "2" //1有效 2无效
    const val ORDER_WITH_GOODS_EFFICIENT = "1" //1有效 2无效
    /**
     * "0" selects orders of either validity, as opposed to valid "1" and invalid "2".
     */
    const val ALL_ORDER_WITH_GOODS = "0" // 全部
    const val ALL_ORDERS = ""

    const val PRODUCT_STATUS = "product_status"

    const val CODE_REQUEST_SETTING_FOR_PHONE_STATUS = 101
    const val CODE_REQUEST_SETTING_FOR_CAMERA = 102

    // 请求码/结果码
    const val REQUEST_CODE = 100
    /**
     * REQUEST_CODE and REQUEST_CODE_VIDEO_DETAIL_DELETE are both 100, and
     * RESULT_CODE_VIDEO_DETAIL_DELETE equals CODE_REQUEST_SETTING_FOR_PHONE_STATUS at 101. A
     * handler that switches only on the number treats each pair as one case.
     */
    const val REQUEST_CODE_VIDEO_DETAIL_DELETE = 100
    const val RESULT_CODE_VIDEO_DETAIL_DELETE = 101
    const val REQUEST_CODE_TASK_CORAL = 10002
    const val RESULT_CODE_TASK_CORAL = 1002
    const val REQUEST_CODE_PERSON_PAGE = 10003

    // 店铺商品已卖完
    const val SHOP_PRODUCT_SOLD_OUT = "2"

    const val RELEASE_TIME = "release_time"

    const val TO_BE_DELIVERED = "2" // 待发货
    const val TO_BE_RECEIVED = "7" // 待收货
    const val BE_EVALUATED = "8" // 待评价
    const val ORDER_DELETED = "5" // 已删除

    const val NO_LOGISTICS = "1" //无物流
    const val HAS_LOGISTICS = "2" //有物流
    const val SHOW_RETURN_REASON = "show_return_reason" // 查看退货原因
    const val RELATION_SHOP_HAVE = "1" // 有关联商户
    const val RELATION_SHOP_NO = "2" // 无关联商户

    // 订单操作
    const val ORDER_OPERATION_TO_PAY = "order_operation_to_pay"
    const val ORDER_OPERATION_CANCEL_ORDER = "order_operation_cancel_order"
    const val ORDER_OPERATION_CONFIRM_RECEIPT = "order_operation_confirm_receipt"
    const val ORDER_OPERATION_DELETE_ORDER = "order_operation_delete_order"
    const val ORDER_OPERATION_VIEW_LOGISTICS = "order_operation_view_logistics"
    const val ORDER_OPERATION_APPLY_FOR_AFTER_SALES = "order_operation_apply_for_after_sales"
    const val ORDER_OPERATION_HERE_IS_AN_ORDER = "order_operation_here_is_an_order"
    const val ORDER_OPERATION_NO_ACTION = "order_operation_no_action"
    const val ORDER_OPERATION_REFUND = "order_operation_refund"
    const val ORDER_OPERATION_REFUNDING = "order_operation_refunding"
    const val ORDER_OPERATION_REFUNDING_RETURNING = "order_operation_refunding_returning"
    const val ORDER_OPERATION_REFUND_COMPLETE = "order_operation_refund_complete"
    const val ORDER_OPERATION_REFUND_RETURN_COMPLETE = "order_operation_refund_return_complete"
    const val ORDER_OPERATION_RETURN_GOODS = "order_operation_return_goods"

    const val YIELD_TEAM = "3" // 收益团队

    //店铺配置
    const val SHOP_CONFIG_OPEN = "1" // 店铺配置开启
    /**
     * "1" is a refund without sending goods back, and "2" is a return plus refund.
     */
    const val REFUND_NO_NEED_TO_RETURN = "1" // 1.退款（不需退货）
    const val REFUND_RETURN = "2" // 2.退货退款

    const val FIRST_LOGIN_CODE_TYPE = "0"

    const val REGISTRATION_HAS_BEEN_BOUND = "2" // 注册已绑定
    /**
     * The same values as ALREADY_BIND and NOT_BIND, and EXISTING_ACCOUNT at the end of the object
     * is also "2".
     */
    const val REGISTRATION_IS_NOT_BOUND = "3" // 注册未绑定

    const val UMENG_CHANNEL = "UMENG_CHANNEL" // 友盟渠道名

    const val CHOICE_COMPANY = "choice_company"

    // 品牌类型
    const val BRAND_TYPE_STOS = "1"
    const val BRAND_TYPE_ATOMIC = "2"

    //店铺类型标签：1.自营商户,2.关联商户
    const val SHOP_SELLER = "1" // 自营
    const val SHOP_BUYER = "2"//关联

    //支付方式 1.密码支付 2.指纹支付
    const val PASSWORD_PAYMENT = "1"
    const val FINGERPRINT_PAYMENT = "2"

    //上传视频时长（毫秒）
    const val VIDEO_MIN_DURATION = 5000
    /**
     * Durations are in milliseconds: the minimum is 5 s, the normal maximum 60 s, the extended
     * maximum 180 s (3 min), and the last value 610 s (10 min 10 s).
     */
    const val VIDEO_MAX_DURATION = 60000
    const val VIDEO_MAX_DURATION_PLUS = 180000
    const val VIDEO_MAX_SELECT_PHOTO = 610000

    const val Q = 29

    // 圈子状态
    const val OPEN_CIRCLE_STATUS = "1"
    const val CLOSE_CIRCLE_STATUS = "2"

    const val PUBLISH_CIRCLE = "1"
    const val HOME_CIRCLE = "2"
    const val HOME_PAGE_BUY_VIDEO = "home_page_buy_video"
    const val HOME_PAGE_SELL_VIDEO = "home_page_sell_video"
    const val HOME_PAGE_RENT_VIDEO = "home_page_rent_video"
    const val HOME_PAGE_RENT_OUT = "home_page_rent_out"
    const val HOME_PAGE_COLLECT_VIDEO = "home_page_collect_video"
    const val HOME_PAGE_DELETE_VIDEO = "home_page_delete_video"
    const val HOME_PAGE_REPORT_VIDEO = "home_page_report_video"
    const val HOME_PAGE_EDIT_VIDEO = "home_page_edit_video"
    const val HOME_PAGE_LIU_YAN = "home_page_liu_yan"
    const val HOME_PAGE_SAVE_VIDEO = "home_page_save_video"
    const val HOME_PAGE_SHARE_VIDEO_H5 = "home_page_share_video_h5"

    const val FOLLOW_STATUS_NO = "1" // 未订阅
    const val FOLLOW_STATUS_YES = "2" // 已订阅
    const val FOLLOW_STATUS_TOGETHER = "3" // 相互订阅
    /**
     * "4" marks the viewed profile as the current user's own, which sits outside the follow states
     * 1 to 3.
     */
    const val FOLLOW_STATUS_ME = "4"// 当前用户

    const val PART_SEND = "6" // 部分发货
    const val TO_BE_MOST_COMMENTED = "9"

    const val POWER_TASK_TYPE_INVITE_USERS = "1"
    const val POWER_TASK_TYPE_SIGN = "2"
    const val POWER_TASK_TYPE_GIVE_GOLD_COINS = "3"
    /**
     * Shares "3" with POWER_TASK_TYPE_GIVE_GOLD_COINS, so comparing a type against "3" matches
     * both names.
     */
    const val POWER_TASK_TYPE_GIVE_GSNID_OOLC = "3" // 赠送 OOLC
    const val POWER_IN_EFFECT = "1" // 时间段内有效
    const val POWER_EXPIRED = "2" // 权力到期
    const val SEND_FRIENDS_AWARD = "1" // 赠送好友奖励
    const val NO_SEND_FRIENDS_AWARD = "2" // 无赠送
    const val RECEIVE_AWARD_HAVE = "1"
    const val RECEIVE_AWARD_NO = "2"

    // 退换货状态 状态 0正常 1申请中 2已完成- AfterSalesStatus
    const val AFTER_SALES_STATUS_NORMAL = "0"

    /**
     * After-sales states run 0 normal, 1 in progress, 2 finished.
     */
    const val AFTER_SALES_STATUS_ING = "1"

    const val AFTER_SALES_STATUS_FINISH = "2"

    //消息通知
    const val MESSAGE_DIALOG_LIKE_INDEX = 0
    /**
     * Tab positions inside the message dialog: likes at 0 and comments at 1.
     */
    const val MESSAGE_DIALOG_COMMENT_INDEX = 1
    const val MESSAGE_MENU_COPY = "复制"
    const val MESSAGE_MENU_DELETE = "删除"
    /**
     * The number of digits expected for the payment password. The set, modify and forget codes
     * below choose which password flow runs.
     */
    const val PAY_PWD_LENGTH = 6
    const val PAY_PWD_SET = "1" // 设置
    const val PAY_PWD_MODIFY = "2" // 修改
    const val PAY_PWD_FORGET = "3" // 忘记
    /**
     * "0" marks the reward as issued before publishing succeeds, and PUBLISH_AWARD_SUCCESS "1"
     * marks it as issued after.
     */
    const val PUBLISH_AWARD_BEFORE_SUCCESS = "0" // 发布小视频发放 OOLC,先后标识：0.之前，1之后
    const val PUBLISH_AWARD_SUCCESS = "1" // 已发放

    // 绑定返回值
    const val EXISTING_ACCOUNT = "2" // 已存在账号

}
