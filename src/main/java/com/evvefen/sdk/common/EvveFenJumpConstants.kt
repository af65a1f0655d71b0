/*
 * Holds the key strings, plus a few Int and String values, that the code's own section comments
 * tie to page jumps and passing parameters between screens, grouped by screen under those
 * comments. Nothing here runs: every member is a const val, so Kotlin copies each value into its
 * callers at compile time, and a changed value only reaches code that is rebuilt. Sender and
 * receiver match only if both use the identical string, case included. JumpConstants in
 * com.evvefen.sdk.constants repeats a subset of these names with the same values, so a key edited
 * here alone stops matching code that reads it through JumpConstants.
 */
package com.evvefen.sdk.common

object EvveFenJumpConstants {
    // 页面跳转
    const val TYPE = "type"
    const val AUTH_TYPE = "auth_type"
    const val USER_MOBILE_EMAIL = "user_mobile_email"
    const val URL = "url"
    /**
     * Unlike its neighbours this is an Int value, not a key string, so it is compared with Int
     * data; JumpConstants holds the same name with the same value 1.
     */
    const val HAVE_PRODUCT_CONFIG_PAGE = 1
    const val ATOS_CODE = "atos_code"
    const val ATOS_STATUS = "atos_status"
    const val ATOS_S_KEY = "atos_s_key"
    const val USER_INFO_APPEAL_HISTORY_DETAIL = "user_info_appeal_history_detail"
    // 选择密保手机、邮箱界面
    const val ACCOUNT_TYPE = "account_type"
    const val ACCOUNT = "account"
    const val PAY_PWD_TYPE = "pay_pwd_type"
    const val SKIP_SPLASH_AD = "skip_splash_ad"

    const val LIVE_TYPE = "live_type"
    /**
     * Key spelling is mixed: some values are camelCase, like this one, and others are snake_case,
     * so copy the value exactly rather than deriving it from the constant's name.
     */
    const val CATEGORY_ID = "categoryId"
    const val INVITE_CODE = "inviteCode"
    const val LIVE_LIST_TYPE = "live_list_type"
    const val LIVE_IS_CONNECTION = "live_is_connection"
    const val CAT0ID_POSITION = "cat0id_position"
    const val TASK_TIME = "task_time"
    const val ERROR_INFO = "error_info"
    const val CAT_1_LIST = "cat_1_list"

    // 我的页面
    const val PARAM = "param"
    const val TITLE = "title"

    // 消息页面
    const val ORDER_ID = "order_id"
    const val ORDER_TYPE = "order_type"

    // 商品跳转与消息跳转
    const val VIDEO_ID = "video_id"
    const val VERIFY_CODE = "verify_code"
    const val KEYWORD = "keyword"
    const val PRODUCT_CATEGORY_LIST = "product_category_list"

    const val MESSAGE_TYPE = "message_type"
    const val IS_FROM = "is_from"

    // 视频相关
    const val OUTPUT_PATH = "output_path"
    const val PUBLISH_VIDEO_ACTIVITY = "publish_video_activity"
    /**
     * The name and value differ, so code that uses the literal key has to use "newsId".
     */
    const val ATOMIC_NEWS_ID = "newsId"

    // 直播列表Activity的请求
    const val TYPE_MY_FRIENDS = "type_my_friends"
    const val TYPE_WINNING_RECORD = "type_winning_record"
    const val GROUP_ID = "group_id"
    const val LIST_TYPE = "list_type"
    const val INDEX = "index"
    const val HOT_VIDEO_LIST = "hot_video_list"
    const val IS_ALL_HOT_LIST = "is_all_hot_list"
    const val HOT_NEWS_LIST = "hot_news_list"
    const val VIDEO_URL = "video_url"
    const val POSITION = "position"
    const val FROM_TYPE = "from_type"

    // 四级分类列表参数传递
    const val CHAT_LIST_ID = "chat_list_id"
    const val TYPE_IMG = "typeImg"
    const val ID = "id"
    const val GROUP_NAME = "group_name"

    // 地址列表参数传递
    const val ADDRESS = "address"
    const val SELECT = "select"
    const val SELECT_SKU = "selectSku"
    const val GOODS_IDS = "goods_ids"

    // 三级分类参数传递
    const val TOP_ID = "topId"
    const val LIFE_FUNCTION_ID = "life_function_id"
    const val LIFE_FUNCTION_LIST = "life_function_list"
    const val LIFE_FUNC_TYPE = "funcType"
    const val BUSINESS_TYPE = "businessType"

    const val ADVERTISEMENT_TITLE = "advertisementTitle"

    // 生活广告数据
    const val ADVERTISEMENT_ORDER = "advertisementOrder"

    // 生活视频分类下的商品信息
    const val PRODUCT_ID = "productId"
    const val PRODUCT_MODE = "productMode"
    const val PRODUCT_TO_BUY = "productToBuy"
    const val LIFE_ORDER_STATUS = "life_order_status"
    const val ORDER_ITEM_ID = "orderItemId"
    const val DAILY_CIRCLE_FRIENDS_ID = "daily_circle_friends_id"
    const val DAILY_COMMENT_COUNT = "daily_comment_count"
    const val LIFE_ORDER_RULE_TYPE = "life_order_rule_type"
    const val FROM_ATOSHI = "from_atoshi"

    // 设置页面
    const val MINE_READ_ME = "mine_read_me"

    // 聊天页面跳转
    const val NEW_ORDER_ITEM_ID = "new_order_item_id"
    const val VIDEO_TRADE_TYPE = "video_trade_type"

    // 订单状态
    const val ORDER_PRICE = "orderPrice"
    const val LIFE_ORDER_COVER = "life_order_cover"
    const val ORDER_RETURN_SELECTION_REASON = "order_return_selection_reason"
    const val REVENUE_CENTER_ORDER_TYPE = "revenue_center_order_type"
    const val TO_USER_NAME = "to_user_name"
    const val TO_USER_NUM = "to_user_num"
    const val LOOK_IMAGE_TEXT_ACTIVITY_RESULT = "look_image_text_activity_result"
    const val LOOK_LIFE_TASK_ACTIVITY_RESULT = "look_life_task_activity_result"
    const val DEVICE_MANAGER_BEAN = "device_manager_bean"
    const val WE_CHAT_CODE = "we_chat_code"
    const val IS_LAST_PAGE = "is_last_page"
    //WebView vue 正式 图片转图文H5 页面代码
    const val H5_PATH = "h5_path"
    const val ROUT_PATH = "rout_path"

    //掘金排行榜参数
    const val BENEFIT_STAGE_ID = "benefitStageId"
    const val CURRENT_PAGE = "currentPage"
    const val TIME_USE = "timeUse"
    const val IS_END_PAGE = "isEndPage"
    const val REWARD_COUNT_TYPE = "reward_count_type"
    const val REWARD_COUNT_TIME_TYPE = "reward_count_time_type"
    const val MODULE_DAY_SHARE_LIST_BEAN = "module_day_share_list_bean"
    const val AWARD_AMOUNT = "award_amount"
    const val REWARD_GIFT_BEAN = "reward_gift_bean"
    const val VISITOR_STATUS_BEAN = "visitor_status_bean"
    const val RETURN_SERVICE_TYPE = "returnServiceType"
    const val VALUE_TYPE_BLOCK_ACCOUNT = "value_type_block_account"
    const val MODULE_DAILY_OPEN_MYSELF_CIRCLE = "module_daily_open_myself_circle"
    /**
     * From here to VALUE_TYPE_RENT_VIDEO the entries are values "1" to "5", not keys. The same
     * strings mean other things in SdkConstants; for example, a bare "2" here looks the same as
     * FINGERPRINT_PAYMENT "2", so the value only has this meaning next to the field that carries
     * it.
     */
    const val VALUE_TYPE_MINE_PRODUCT = "1"
    const val VALUE_TYPE_MINE_LIKE_VIDEO = "2"
    const val VALUE_TYPE_MINE_COLLECT_VIDEO = "3"
    const val VALUE_TYPE_BUY_VIDEO = "4"
    const val VALUE_TYPE_RENT_VIDEO = "5"

    const val RETURN_SELECTION_REASONS_TYPE = "return_selection_reasons_type"

    const val RETURN_APPLY_ID = "returnApplyId"
    const val TRADE_TYPE = "trade_type"

    //广告分析数据
    const val ORDER_AMOUNT = "orderAmount"
    const val TITLE_RIGHT = "titleRight"

    //  小视频 home page
    const val SHOW_VIDEO_DETAILS = "show_video_details"
    const val SHOW_VIDEO_DETAILS_ID_LIST = "show_video_details_id_list"
    const val SHOW_VIDEO_DETAILS_ID_LIST_DESC = "show_video_details_id_list_desc"
    const val SHORT_VIDEO_BEAN = "short_video_bean"
    const val SHORT_VIDEO_ID = "short_video_id"
    const val SHORT_VIDEO_TRADE_ID = "shortVideoTradeId"
    const val AD_TYPE = "ad_type"

    // 商城
    const val SHOP_UUID = "shopUuid"
    const val SHOP_CATEGORY_ID = "shopCategoryId"
    const val NEWS_COUNTDOWN_SECONDS = "news_countdown_seconds"

    /**
     * The value "cash_account_type" lacks the name's BIND_ prefix; both ends must share the
     * string, not the name.
     */
    const val BIND_CASH_ACCOUNT_TYPE = "cash_account_type"
    const val ATOSHI_USER_MOBILE = "atoshiUserMobile"
    // 跳转dialog 俩边
    const val AWARD_TYPE_IMAGE_TEXT = "awardTypeImageText"

    //我的关注列表跳转
    const val ADD_FOLLOW = "addFollow"
    const val FACEBOOK_TOKEN = "facebookToken"
    const val FACEBOOK_USER_NAME = "facebookUserName"
    const val IS_TASK = "isTask"
    const val REAL_NAME = "real_name"
    const val ID_CARD = "id_card"

    /**
     * The value "cat0Id" differs from CAT0ID_POSITION's "cat0id_position" in both its suffix and
     * its case.
     */
    const val CAT_0_ID = "cat0Id"
    //通用页面
    const val S_KEY = "sKey"
    /**
     * "userNum" is a separate key from TO_USER_NUM ("to_user_num") and VIDEO_USER_NUM
     * ("videoUserNum"), so a value put under one is not found under the others.
     */
    const val USER_NUM = "userNum"

    const val VIDEO_CHANNEL = "video_channel"
    /**
     * "videoId" and VIDEO_ID's "video_id" are two different keys, so a value stored under one is
     * not found when read under the other.
     */
    const val VIDEO_ID_FOR_H5 = "videoId"
    const val VIDEO_USER_NUM = "videoUserNum"
    const val LAT = "lat"
    const val LNG = "lng"
    const val SHARE_DIALOG_OPEN = "share_dialog_open"

    const val VIDEO_REPORT_REASON_ID = "video_report_reason_id"
    const val VIDEO_REPORT_REASON_TITLE = "video_report_reason_title"

    const val WX_H5_PAY_URL = "wx_h5_pay_url"
}
