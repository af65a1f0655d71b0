/*
 * String keys for passing extras between the life-payment screens, plus a few fixed values. Sender
 * and receiver must use the same constant, since keys mix camelCase and snake_case spellings that
 * are easy to mistype by hand.
 */
package com.sydator.life.constants

/**
 * 生活缴费主页跳转的参数
 */
object LifeJumpConstants {
    const val TYPE = "type"
    const val URL = "url"
    const val TYPE_IMG = "typeImg"
    const val TITLE = "title"
    const val TITLE_RIGHT = "titleRight"
    const val H5_PATH = "h5_path"

    // 用户首页分享赚钱列表
    const val LIFE_FUNCTION_LIST = "life_function_list"

    // 价格列表分享赚钱
    const val PRODUCT_LIST_BEAN = "product_list_bean"

    const val SOURCE = "source"

    const val AWARD_TYPE_STATUS = "award_type_status"

    const val IS_FROM = "is_from"

    const val CAT_0_ID = "cat0Id"

    const val SHOP_UUID = "shopUuid"

    const val GOODS_ID = "goodsId"

    const val TASK_ID = "taskId"

    const val WELFARE_TYPE = "welfareType"

    /**
     * Unlike its neighbours, this is a value rather than a key name.
     */
    const val SHOP_PRODUCT_SOLD_OUT = "2"
    const val LIFE_TYPE = "life_type"
    const val LIFE_ORDER_GUIDE_CONTENT = "life_order_guide_content"
    const val LIFE_ORDER_GUIDE_TITLE = "life_order_guide_title"
    const val LIFE_ORDER_STATUS = "life_order_status"
    /**
     * The key text is tabList, not the constant's name.
     */
    const val EC_TAB_LIST  = "tabList"
    const val CAT_1_LIST = "cat_1_list"
    const val PATH = "path"
    const val LIFE_ORDER_COVER = "life_order_cover"
    const val LIFE_LINK_CONFIG_ID = "life_link_config_id"
    const val PRODUCT_ID = "productId"
    const val YUAN_TYPE = "yuan_type"

    // MT小铺
    const val LAT = "lat"
    /**
     * Used together with LAT to pass a coordinate pair.
     */
    const val LNG = "lng"
    const val LOCATION_CODE = "locationCode"
    /**
     * This is a different key from CAT_0_ID ("cat0Id"), so the two cannot be used in place of each
     * other.
     */
    const val CAT0ID_POSITION = "cat0id_position"
    const val LIFE_FUNC_TYPE = "funcType"
}
