/*
 * A second, smaller table of page-jump keys, with one Int value and five String values mixed in.
 * As in the other table, every member is a const val inlined into callers at compile time, so a
 * changed value needs its callers rebuilt. The section comments group entries loosely, for example
 * the short-video and live keys under the shop heading, and the grouping only helps reading.
 */
package com.evvefen.sdk.constants

/**
 * Key strings for passing values between pages. Every entry here has a same-named entry in
 * EvveFenJumpConstants with the same value. If a key changes here alone, it no longer matches a
 * page that uses the other object.
 */
object JumpConstants {
    const val TYPE = "type"
    const val ERROR_INFO = "error_info"

    const val PAY_PWD_TYPE = "pay_pwd_type"

    // 我的页面
    const val PARAM = "param"
    const val TITLE = "title"

    // 商品跳转与消息跳转
    const val VIDEO_ID = "video_id"
    const val KEYWORD = "keyword"
    const val PRODUCT_CATEGORY_LIST = "product_category_list"

    const val MESSAGE_TYPE = "message_type"

    // 视频相关
    const val OUTPUT_PATH = "output_path"
    const val PUBLISH_VIDEO_ACTIVITY = "publish_video_activity"
    /**
     * The name and value differ, so the key sent and read is "newsId".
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
    /**
     * The bare key "id" is separate from ORDER_ID, PRODUCT_ID and the other specific id keys, so a
     * value put under one is not found under another.
     */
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
    const val BUSINESS_TYPE = "businessType"

    const val ADVERTISEMENT_TITLE = "advertisementTitle"

    // 生活广告数据
    const val ADVERTISEMENT_ORDER = "advertisementOrder"

    // 生活视频分类下的商品信息
    const val PRODUCT_ID = "productId"
    const val PRODUCT_MODE = "productMode"
    const val PRODUCT_TO_BUY = "productToBuy"
    /**
     * An Int value, not a key string, kept equal to EvveFenJumpConstants.HAVE_PRODUCT_CONFIG_PAGE;
     * compare it with Int data.
     */
    const val HAVE_PRODUCT_CONFIG_PAGE = 1
    const val ORDER_ITEM_ID = "orderItemId"
    const val DAILY_CIRCLE_FRIENDS_ID = "daily_circle_friends_id"
    const val DAILY_COMMENT_COUNT = "daily_comment_count"
    const val FROM_ATOSHI = "from_atoshi"

    // 聊天页面跳转
    const val NEW_ORDER_ITEM_ID = "new_order_item_id"
    const val VIDEO_TRADE_TYPE = "video_trade_type"

    // 订单状态
    const val ORDER_ID = "order_id"
    const val ORDER_TYPE = "order_type"
    const val ORDER_PRICE = "orderPrice"
    const val ORDER_RETURN_SELECTION_REASON = "order_return_selection_reason"
    const val REVENUE_CENTER_ORDER_TYPE = "revenue_center_order_type"
    const val LOOK_IMAGE_TEXT_ACTIVITY_RESULT = "look_image_text_activity_result"

    //WebView vue 正式 图片转图文H5 页面代码
    const val H5_PATH = "h5_path"
    const val ROUT_PATH = "rout_path"

    //掘金排行榜参数
    const val BENEFIT_STAGE_ID = "benefitStageId"
    /**
     * The page-position keys use camelCase values, "currentPage" and "isEndPage", while
     * IS_LAST_PAGE below is "is_last_page"; these are three separate keys.
     */
    const val CURRENT_PAGE = "currentPage"
    const val TIME_USE = "timeUse"
    const val IS_END_PAGE = "isEndPage"
    const val MODULE_DAY_SHARE_LIST_BEAN = "module_day_share_list_bean"
    const val VISITOR_STATUS_BEAN = "visitor_status_bean"
    const val RETURN_SERVICE_TYPE = "returnServiceType"
    const val VALUE_TYPE_BLOCK_ACCOUNT = "value_type_block_account"
    const val MODULE_DAILY_OPEN_MYSELF_CIRCLE = "module_daily_open_myself_circle"
    /**
     * These are values, not keys: list types "1" to "5", the same strings as in
     * EvveFenJumpConstants.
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

    // 商城
    const val SHOP_CATEGORY_ID = "shopCategoryId"
    const val SHORT_VIDEO_ID = "short_video_id"
    const val SHORT_VIDEO_TRADE_ID = "shortVideoTradeId"
    const val LIVE_LIST_TYPE = "live_list_type"
    const val LIVE_TYPE = "live_type"

    const val IS_FROM = "is_from"

    //  跳转
    const val AWARD_TYPE_IMAGE_TEXT = "awardTypeImageText"

    //我的关注列表跳转
    const val ADD_FOLLOW = "addFollow"
    /**
     * "userNum" differs from TO_USER_NUM "to_user_num" and VIDEO_USER_NUM "videoUserNum". Each is
     * its own key, so the sender and the reader must use the same one.
     */
    const val USER_NUM = "userNum"
    const val TO_USER_NAME = "to_user_name"
    const val TO_USER_NUM = "to_user_num"
    const val VIDEO_CHANNEL = "video_channel"
    /**
     * This is not the same key as VIDEO_ID: "videoId" and "video_id" are looked up separately, so
     * mixing them loses the value.
     */
    const val VIDEO_ID_FOR_H5 = "videoId"
    const val VIDEO_USER_NUM = "videoUserNum"
    const val ID_CARD = "id_card"
    const val SHARE_DIALOG_OPEN = "share_dialog_open"
    const val IS_LAST_PAGE = "is_last_page"
    const val MINE_READ_ME = "mine_read_me"
    const val WX_H5_PAY_URL = "wx_h5_pay_url"
}
