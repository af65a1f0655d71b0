/*
 * Declares top-level string constants for statistics events, which can be imported directly
 * without a class prefix. Lowercase values are short codes for kinds of mall section and for
 * home-page clicks. Uppercase values name event ids. EVENT_ID_KEY and EVENT_LAST_PAGE_KEY hold the
 * key strings eventId and lastPageId.
 */
package com.lorrovia.data.statistics

// eventId上一个页面参数
const val EVENT_ID_KEY = "eventId"

/**
 * The value lastPageId is camelCase, so it is a different string from the name of the
 * LAST_PAGE_ID_KEY entry in StatisticsEntry.
 */
const val EVENT_LAST_PAGE_KEY = "lastPageId"

// 商场
const val FLSSQ = "flssq" // 分类搜索筛选

const val PTQ = "ptq" // 拼团型

const val LBQ = "lbq" // 轮播型

const val SCZT = "sczt" // 首次主题型

const val FL = "fl" // 分类型

const val HWTJ = "hwtj" // 货物推荐型

const val HDQ = "hdq" // 活动型

const val SSQ = "ssq" // 搜索型

const val JXTJ = "jxtj" // 精选推荐型

const val XYSP = "xysp" // 喜悦商品型

const val MRHD = "mrhd" // 每日活动型

const val BKHW = "bkhw" // 百款好物型

// 商场切换
const val EVENT_ID_MALL_TAB_CLICK = "EVENT_ID_MALL_TAB_CLICK"

// 首页切换
const val EVENT_ID_MAIN_TAB_CLICK = "EVENT_ID_MAIN_TAB_CLICK"

// 联盟-官方商场
const val EVENT_ID_MALL_ACT_PRODUCT = "EVENT_ID_MALL_ACT_PRODUCT"

//直播
const val EVENT_ID_LIVE_PRODUCT_CLICK = "EVENT_ID_LIVE_PRODUCT_CLICK"

const val EVENT_LIVE_ROOM_ENTER_TIME = "EVENT_LIVE_ROOM_ENTER_TIME"

const val EVENT_LIVE_ROOM_EXIT_TIME = "EVENT_LIVE_ROOM_EXIT_TIME"

const val EVENT_SHARE_ENTER_LIVE_ROOM = "EVENT_SHARE_ENTER_LIVE_ROOM"

const val EVENT_ID_SHARE_ENTER_PRODUCT_DETAIL = "EVENT_ID_SHARE_ENTER_PRODUCT_DETAIL"

/**
 * The value lacks the ID_ part of the constant's name, so a search for the string
 * EVENT_ID_LIVE_ROOM_SHARE will not match it.
 */
const val EVENT_ID_LIVE_ROOM_SHARE = "EVENT_LIVE_ROOM_SHARE"

// 首页点击事件
const val HOME_BANNER = "home_banner" //Banner

/**
 * The icon click values share the home_icon_ prefix and the _click suffix. HOME_ICON below is
 * plain home_icon, which is a prefix of every one of them.
 */
const val HOME_DISCOUNT = "home_icon_discount_click" //Icon 便宜

const val HOME_PINDUODUO = "home_icon_pinduoduo_click" //Icon 拼多多

const val HOME_TAOBAO = "home_icon_taobao_click" //Icon 淘宝

const val HOME_JINGDONG = "home_icon_jingdong_click" //Icon 京东

const val HOME_HAOWUJU = "home_icon_haowuju_click" //Icon 好物聚

const val HOME_ICON = "home_icon" //Icon

const val HOME_CAPSULEZONE = "home_capsuleZone_click" //胶囊区

const val HOME_ACTIVITY = "home_activity" //活动位

const val HOME_RECOMMEND = "home_recommend" //瀑布流

// 首页订单tab事件
const val HOME_ORDER = "home_order"

// 商品详情页
const val HOME_GOODSDETAILPAGE_CLICK = "home_GoodsDetailPage_click"

/**
 * The detail-page and shop events come in click and duration pairs that share a stem.
 */
const val HOME_GOODSDETAILPAGE_DURATION = "home_GoodsDetailPage_duration"

// 商场页点击事件
const val SHOP_CLICK = "shop_click"

const val SHOP_DURATION = "shop_duration"

const val EVENT_ID_MALL_GOLDEN_EGG = "EVENT_ID_MALL_GOLDEN_EGG"

const val EVENT_ID_MALL_PRODUCT_CHANNEL_SUCCESS = "EVENT_ID_MALL_PRODUCT_CHANNEL_SUCCESS"

const val EVENT_ID_ADVIDEO_MALL_SELF = "EVENT_ID_ADVIDEO_MALL_SELF"

const val EVENT_ID_DEDUCTION_PAGE_ENTER = "EVENT_ID_DEDUCTION_PAGE_ENTER"

const val EVENT_ID_DEDUCTION_PAGE_LEAVE = "EVENT_ID_DEDUCTION_PAGE_LEAVE"
