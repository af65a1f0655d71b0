/*
 * Defines string keys that tag events so senders and receivers agree on them. Every value here is
 * distinct, so a receiver can tell events apart by comparing the string alone.
 */
package com.sydator.life.helper

object LifeEventBusHelper {

    /********团长优选开始********/
    const val EC_ALL_CLASSIFY_SELECT = "EC_ALL_CLASSIFY_SELECT"//分类选择
    /********团长优选结束********/

    /** 团长拼接 首页 选择搜索城市页 */
    const val REFRESH_LIFE_SERVICE_START = "refresh_life_service_start"

    const val REFRESH_LIFE_SERVICE_END = "refresh_life_service_end"

    const val REFRESH_HOME_FRAGMENT_VIEW_PAGE_SCROLL = "refresh_home_fragment_view_page_scroll"

    const val SELECT_PAGE_MEI_TUAN = "select_page_mei_tuan"
    const val SELECT_PAGE_DOU_YIN = "select_page_dou_yin"

    const val LIFE_FRAGMENT_SCROLL_TOP = "life_fragment_scroll_top"

    const val EVENT_BUS_COUPON_LIST = "event_bus_coupon_list"

    const val REFRESH_LIFE_SEARCH_LOADING_HIDE = "refresh_life_search_loading_hide"

}
