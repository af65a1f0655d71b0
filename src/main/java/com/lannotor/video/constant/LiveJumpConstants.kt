/*
 * String keys shared by the code that stores values and the code that reads them back, so both
 * sides must use these exact spellings. LIVE_STATUS is camel case while the other keys are snake
 * case.
 */
package com.lannotor.video.constant

object LiveJumpConstants {
    /**
     * key 常量
     */
    const val ID = "id"
    const val LIVE_ID = "live_id"
    const val GROUP_ID = "group_id"
    const val GROUP_NAME = "group_name"
    const val PRODUCT_ID = "product_id"
    const val LIVE_USER_NUM = "live_user_num"
    const val LIVE_LIST_TYPE = "live_list_type"
    const val POSITION = "position"
    const val LIVE_STATUS = "liveStatus" //1-正在直播 2-未开始 3-已结束,
    const val CATEGORY_ITEM_BEAN = "category_item_bean"
    const val SHOP_PRODUCT_BEAN = "shop_product_bean"
}
