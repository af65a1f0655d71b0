/*
 * Holds fixed strings for statistics: mostly readable Chinese names of pages, entries and buttons,
 * plus three uppercase page identifiers. They sit in a companion object as const val, so they are
 * read as StatisticsConstants.NAME without an instance. The compiler copies each value into the
 * code that uses it, so code built against an old value keeps the old text until it is rebuilt.
 */
package com.lorrovia.data.statistics

class StatisticsConstants {

    companion object {


        /**
         * The shop constants from here to the payment-success page mix page names, bottom-bar icon
         * names, list names and control names. The suffix (PAGE_NAME, LOGO_NAME, LIST_NAME, NAME)
         * is the only marker of which kind each one is.
         */
        const val SHOP_GOOD_RECOMMENDATION_PAGE_NAME = "商城好物推荐页"

        const val SHOP_PRIVATE_BRAND_PAGE_NAME = "商城自有品牌页"

        const val SHOP_PRICE_REDUCTION_PAGE_NAME = "商城限时降价页"

        const val SHOP_DEDUCTION_ZONE_PAGE_NAME = "商城抵扣专区页"

        const val SHOP_COUPON_CENTER_PAGE_NAME = "商城优惠中心页"

        const val SHOP_LIAOWANG_RECOMMENDATION_PAGE_NAME = "商城廖望推荐页"

        const val SHOP_SIGN_IN_DELIVER_COINS_PAGE_NAME = "商城签到送币页"

        const val SHOP_HOME_LIST_NAME = "首页商品列表"

        const val SHOP_HOME_PAGE_NAME = "商城首页"

        const val SHOP_CLASS_PAGE_NAME = "商城分类页"

        const val SHOP_BUS_CART_PAGE_NAME = "购物车页"

        const val SHOP_MINE_LOGO_NAME = "底部我的图标"

        const val SHOP_LESHUA_LOGO_NAME = "底部乐刷图标"

        const val SHOP_CATEGORIZE_LOGO_NAME = "底部分类图标"

        const val SHOP_BUS_CART_LOGO_NAME = "底部购物车图标"

        const val SHOP_PINDUODUO_PAGE_NAME = "商城拼多多页"

        const val SHOP_JINGDONG_PAGE_NAME = "商城京东页"

        const val SHOP_TAOBAO_PAGE_NAME = "商城淘宝页"

        const val SHOP_WEIPINHUI_PAGE_NAME = "商城唯品会页"

        /**
         * Unlike the display names around them, the three PageId constants hold uppercase
         * identifiers that match their own constant names instead of Chinese text.
         */
        const val SHOP_ACTIVITY_POSITION_PageId = "SHOP_ACTIVITY_POSITION"

        const val SHOP_PRODUCT_DETAIL_PageId = "SHOP_PRODUCT_DETAIL"

        const val SHOP_SEARCH_PageId = "SHOP_SEARCH"

        const val SHOP_SEARCH_PAGE_NAME = "商城搜索页"

        const val SHOP_PRODUCT_DETAIL_PAGE_NAME = "商城商品详情页"

        const val SHOP_PRODUCT_DETAIL_EVALUATE_NAME = "商城商品详情查看评论"

        const val SHOP_PRODUCT_DETAIL_ENTER_STORE_NAME = "商城商品详情进店逛逛"

        /**
         * Holds exactly the same text as SHOP_PRODUCT_DETAIL_STORE_RECOMMEND_ALL_NAME, so the
         * value alone cannot show which of the two constants produced it.
         */
        const val SHOP_PRODUCT_DETAIL_GOOD_RECOMMEND_NAME = "商城商品详情店铺推荐查看全部"

        const val SHOP_PAGE_NAME = "商城"

        const val SHOP_ACTIVITY_PAGE_NAME = "商城活动页"

        const val SHOP_PRODUCT_DETAIL_STORE_NAME = "商城商品详情店铺"

        const val SHOP_ACTIVITY_LIST_NAME = "活动商品列表"

        const val SHOP_SEARCH_SCREEN_PRICE_NAME = "筛选价格"

        const val SHOP_SEARCH_SCREEN_TYPE_NAME = "筛选类型"

        const val SHOP_HOME_BANNER_NAME_1 = "Banner"

        const val SHOP_HOME_BANNER_NAME_2 = "胶囊"

        const val SHOP_HOME_MARQUEE_NAME = "跑马灯"

        const val SHOP_HOME_IMA_CLOCK_NAME = "橱窗展示"

        const val SHOP_HOME_ACTIVITYS_NAME = "活动位"

        const val SHOP_HOME_ICON_NAME = "金刚区"

        const val SHOP_HOME_SEARCH_NAME = "搜索入口"

        const val SHOP_PRODUCT_DETAIL_STORE_RECOMMEND_NAME = "商城商品详情店铺推荐"

        /**
         * Holds the same text as SHOP_HOME_SEARCH_NAME, so only the constant name separates the
         * category-page search entry from the home-page one.
         */
        const val SHOP_CLASS_SEARCH_NAME = "搜索入口"

        const val SHOP_BUS_CART_CURRENT_DELETE_NAME = "购物车切换删除状态"

        const val SHOP_BUS_CART_CURRENT_MANAGER_NAME = "购物车切换管理状态"

        const val SHOP_SEARCH_HISTORY_NAME = "历史搜索标签"

        const val SHOP_SEARCH_RECOMMEND_NAME = "搜索推荐标签"

        const val SHOP_SEARCH_LIST_NAME = "搜索商品列表"

        const val SHOP_SEARCH_PRICE_NAME = "搜索价格排序"

        const val SHOP_BUS_CART_TOTAL_NAME = "购物车结算"

        const val SHOP_BUS_CART_DELETE_NAME = "购物车删除"

        const val SHOP_PRODUCT_DETAIL_BUY_NAME = "商城商品详情立即购买"

        const val SHOP_PRODUCT_DETAIL_CART_NAME = "商城商品详情加入购物车"

        const val SHOP_PRODUCT_DETAIL_COLLECT_NAME = "商城商品详情收藏"

        const val SHOP_PRODUCT_DETAIL_SHARE_NAME = "商城商品详情分享"

        const val SHOP_PRODUCT_DETAIL_FOLLOW_STORE_NAME = "商城商品详情关注店铺"

        const val SHOP_PRODUCT_DETAIL_STORE_RECOMMEND_ALL_NAME = "商城商品详情店铺推荐查看全部"

        /**
         * The three PAGE_NAME_PERSON_SHOW values are display names. StatisticsPageId has constants
         * whose names contain the same parts and hold uppercase identifiers.
         */
        const val PAGE_NAME_PERSON_SHOW_MAIN = "形象大富翁页"

        const val PAGE_NAME_PERSON_SHOW_STORE = "形象大富翁商店页"

        const val PAGE_NAME_PERSON_SHOW_DRESS_UP = "形象大富翁装扮页"

        const val PAGE_NAME_ALLIANCE_REBATE = "省钱中心主页"

        const val SHOP_PRODUCT_PAY_SUCCESS = "商城商品支付成功页"

        const val APP_MAIN_PAGE = "App主页面"

        // 原子链
        const val YZL_HOME_PAGE_NAME = "原子链首页"

        const val YZL_HOME_BANNER = "原子链首页Banner"

        const val YZL_HOME_WINDOW = "原子链首页浮窗"

        const val YZL_LIVE_HOME = "原子链直播页面"

        const val YZL_LIVE_TOP = "原子链直播顶部"

        const val YZL_HOME_GRID = "原子链首页宫格"

        const val YZL_HOME_ICON = "原子链首页Icon"

        const val YZL_HOME_MALL_UNION = "原子链首页联盟商城"

        const val YZL_LIVE_ROOM = "原子链直播间"

        const val YZL_LIVE_REPLAY = "原子链直播回放"

        const val YZL_LIVE_LIST = "原子链直播列表"

        const val YZL_EVERYDAY_TASK = "原子链每日任务"

        const val YZL_EVERYDAY_TASK_FINISH = "原子链每日任务完成"

        /**
         * The YZL_TASK_TYPE values below are short labels for kinds of task, not page names, and
         * they lack the section prefix that the other YZL texts start with.
         */
        const val YZL_TASK_TYPE_LS = "乐唰"
        const val YZL_TASK_TYPE_ZWA = "小原子早晚安"
        const val YZL_TASK_TYPE_LIVE = "直播精选"
        const val YZL_TASK_TYPE_LIFE = "原子生活"
        const val YZL_TASK_TYPE_PACKAGE = "钱包"
        const val YZL_TASK_TYPE_ZK = "砖块消消消"
        const val YZL_TASK_TYPE_GAME = "原子游戏"

        // 引导页
        const val APP_GUIDE_PAGE = "App引导页"

        /**
         * This text is PAGE_NAME_ALLIANCE_REBATE without its trailing word for main page, so the
         * two constants are not equal strings.
         */
        const val ALLIANCE_PAGE_NAME = "省钱中心"

    }
}
