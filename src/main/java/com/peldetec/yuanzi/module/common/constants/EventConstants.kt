/*
 * Defines string constants for analytics events, most of them pairs of a lowercase snake_case
 * event ID and a matching _NAME constant holding a Chinese display label. The pairing exists only
 * through the naming, and nothing in the file links the two at runtime. When one member of a pair
 * is renamed or removed, the other has to be edited to match. Several IDs have no label partner,
 * and a few values do not follow their constant names, so callers should go by the value rather
 * than the name.
 */
package com.peldetec.yuanzi.module.common.constants

/**
 * Unlike every other value in this file it is upper case and has no _NAME partner; its name marks
 * it as a key rather than an event ID.
 */
const val EVENT_KEY_NAME = "NAME"

//出行小店查看更多活动商品
const val CXXD_MORE_SHOPS_CLICK = "cxxd_more_shops_click"
/**
 * Each _NAME value is a separate string from its ID, so editing a label never changes the ID value
 * defined above it.
 */
const val CXXD_MORE_SHOPS_CLICK_NAME = "出行小店查看更多活动商品"

//每日好店搜索框点击
const val GOOD_SHOP_SEARCH_BOX = "good_shop_search_box"
const val GOOD_SHOP_SEARCH_BOX_NAME = "点击每日好店搜索框"

//每日好物更新
const val DAILY_UPDATE_CLICK = "daily_update_click"
const val DAILY_UPDATE_CLICK_NAME = "点击每日上新"

//进入好店
const val ENTER_SHOP = "enter_shop"
/**
 * ENTER_SHOP and ENTER_SHOP_COMMODITY are two separate IDs without labels; the second is not built
 * from the first, so renaming one leaves the other untouched.
 */
const val ENTER_SHOP_COMMODITY = "enter_shop_commodity"

//点击进入好店
const val GOOD_SHOP_ENTER_CLICK = "good_shop_enter_click"
const val GOOD_SHOP_ENTER_CLICK_NAME = "点击进入好店"

//商城切换
const val HOME_PAGE_VIEW = "home_page_view"
const val HOME_PAGE_VIEW_NAME = "浏览访问商城首页"
/**
 * Viewing and going back to the mall home page are distinct IDs that only share the home_page_
 * prefix.
 */
const val HOME_PAGE_BACK_CLICK = "home_page_back_click"
const val HOME_PAGE_BACK_CLICK_NAME = "点击返回商城首页"
/**
 * Despite the ID-style name, the value is Chinese label text, not a snake_case ID, and no ID
 * constant is paired with it.
 */
const val HOME_PAGE_VIEW_PAOMADENG = "由跑马灯进入商品详情"

//商品分类点击
const val MALL_CLASSIFY_CLICK = "mall_classify_click"
const val MALL_CLASSIFY_CLICK_NAME = "点击商城分类"

//商城搜索
const val MALL_HOME_SEARCH_CLICK = "mall_home_search_click"
const val MALL_HOME_SEARCH_CLICK_NAME = "点击商城首页搜索"

//商城直播
const val MALL_LIVE_CLICK = "mall_live_click"
const val MALL_LIVE_CLICK_NAME = "点击商城直播"

//商城好物推荐
const val WD_JXTJ_GOODS_CLICK = "wd_jxtj_goods_click"
/**
 * This label ends in '_goodid_' with a trailing underscore, so anything appended follows straight
 * after that underscore, e.g. appending 123 gives '精选推荐_goodid_123'.
 */
const val WD_JXTJ_GOODS_CLICK_NAME = "精选推荐_goodid_"

const val WD_JXTJ_GOODS_ORDER = "wd_jxtj_goods_order"
/**
 * Same prefix form as the label above with a different leading word, so the two labels stay
 * distinguishable after a suffix is appended.
 */
const val WD_JXTJ_GOODS_ORDER_NAME = "精选推荐购买_goodid_"

//赠送的本钱
const val GIVE_AWAY_NUM = "giveaway_num"

//本金赠送
const val GIVE_AWAY_MONEY = "giveaway_main_money"

//商家入驻
const val MERCHANT_SETTLED_CLICK = "merchant_settled_click"
const val MERCHANT_SETTLED_CLICK_NAME = "点击商家入驻"

//超多人关注
const val FOLLOW_SHOP_ENTER_CLICK = "follow_shop_enter_click"
const val FOLLOW_SHOP_ENTER_CLICK_NAME = "点击进入超多人关注店铺"

//点击进入上新
const val SHANGXIN_ENTER_CLICK = "shangxin_enter_click"
const val SHANGXIN_ENTER_CLICK_NAME = "点击进入上新"

//点击进发现好店
const val FIND_STORE_CLICK = "find_store_click"
const val FIND_STORE_CLICK_NAME = "点击进发现好店"

//点击好物聚icon
const val HWJ_ICON_COMMODITY_CLICK = "hwj_icon_commodity_click"
const val HWJ_ICON_COMMODITY_NAME = "好物聚icon商品点击量"

//点击首页商业广告采集
const val HOME_SHOP_ICON = "home_shop_icon"
const val HOME_SHOP_ICON_NAME = "首页三方icon1"

//原资游戏
const val GAME_ENTER = "game_enter"
/**
 * The game IDs down to GAME_BANNER_COMMUNITY are bare IDs with no _NAME labels.
 */
const val GAME_ITEM_MAIN_INDEX = "game_item_main_index"
const val GAME_ITEM_CENTER_INDEX = "game_item_center_index"
const val GAME_QUIT = "game_quit"
const val GAME_MORE = "game_more"
/**
 * Listed among the game IDs, but its value carries no game_ prefix.
 */
const val INTERCEPT_QUICK_APP = "intercept_quick_app"
const val GAME_BANNER_MAIN = "game_banner_main"
const val GAME_BANNER_CENTER = "game_banner_center"
const val GAME_BANNER_COMMUNITY = "game_banner_community"

//点击出行小店猜你爱玩
const val YZCX_GAME_CLICK = "yzcx_game_click"
const val YZCX_GAME_CLICK_NAME = "出行游戏"

//点击出行小店Sf
const val YZCX_SF_CLICK = "yzcx_sf_click"
const val YZCX_SF_CLICK_NAME = "出行小店"

//点击出行小店进入爱车页面
const val CXXD_LOVE_CAR_ENTER = "cxxd_love_car_enter"
const val CXXD_LOVE_CAR_ENTER_NAME = "出行小店进入爱车页面"

//点击出行小店进入爱玩乐页面
const val CXXD_LOVE_PLAY_ENTER = "cxxd_love_play_enter"
const val CXXD_LOVE_PLAY_ENTER_NAME = "出行小店进入爱玩乐页面"

//出行小店爱运动点击
const val CXXD_LOVE_SPORT_ENTER = "cxxd_love_sport_enter"
const val CXXD_LOVE_SPORT_ENTER_NAME = "进入出行小店爱运动"

//点击商城首页爆款好货
const val EXPLOSION_GOODS_CLICK = "explosion_goods_click"
const val EXPLOSION_GOODS_CLICK_NAME = "点击首页爆款好货"

//今日特价-领取红包任务
const val JRTJ_ACCESS_TASK = "jrtj_access_task"
const val JRTJ_ACCESS_TASK_NAME = "今日特价领取红包任务"

//今日特价-开启惊喜红包
const val JRTJ_OPEN_SURPRISE_HONGBAO = "jrtj_open_surprise_hongbao"
const val JRTJ_OPEN_SURPRISE_HONGBAO_NAME = "今日特价打开惊喜红包"

//今日特价-免费领取惊喜红包
const val JRTJ_SURPRISE_HONGBAO = "jrtj_surprise_hongbao"
const val JRTJ_SURPRISE_HONGBAO_NAME = "今日特价免费领取惊喜红包"

/**
 * The value drops the SHOP_ part of the constant name, so the logged ID is e.g. 'home_banner', not
 * 'shop_home_banner'.
 */
const val SHOP_HOME_BANNER = "home_banner"
const val SHOP_HOME_ACTIVITY = "home_activity"
const val SHOP_HOME_ICON = "home_icon"
const val SHOP_HOME_GOODS = "home_goods"

//首页活动拼团
const val COMMODITY_ENTER_CLICK = "commodity_enter_click"

//首页商品拼团
const val GOODS_ENTER_CLICK = "goods_enter_click"

//拼团商品加车
const val GOODS_ADDCARD = "goods_addcard"
/**
 * GOODS_ADDCARD and SHOP_HOME_GOODS_ADDCARD are distinct IDs ('goods_addcard' versus
 * 'home_goods_addcard'), and choosing the wrong one files the event under the other ID.
 */
const val SHOP_HOME_GOODS_ADDCARD = "home_goods_addcard"

//购物车提交订单
const val SHOP_HOME_GOODS_COMMIT = "home_goods_commit"

//库存不足后提交订单
const val SHOP_HOME_GOODS_BUY = "home_goods_buy"

//支付信息
const val SHOP_HOME_GOODS_PAY = "home_goods_pay"

//支付成功
const val SHOP_HOME_GOODS_PAY_SUCCESS = "home_goods_pay_success"

//精选有货
const val SHOP_ENTER_CLICK = "shop_enter_click"
/**
 * Differs from SHOP_ENTER_CLICK only in its suffix and has no _NAME partner.
 */
const val SHOP_ENTER_ALL = "shop_enter_all"

//商城跑马灯点击事件采集
const val SHOP_HOME_PAOMADENG = "shop_home_paomadeng"

//点击商城活动轮播图
const val SHOP_BANNER_CLICK = "shop_banner_click"

//点击有货banner
const val HAVE_GOODS_BANNER_CLICK = "have_goods_banner_click"

//点击胶囊banner
const val CAPSULE_BANNER_CLICK = "capsule_banner_click"
const val CAPSULE_BANNER_CLICK_NAME = "胶囊banner点击事件"

//特卖赚币icon
const val SY_TMZB_CLICK = "sy_tmzb_click"
/**
 * The label mixes the ASCII prefix 'icon_' with Chinese text, unlike most labels here.
 */
const val SY_TMZB_CLICK_NAME = "icon_特卖赚币"

//好物聚赚币推荐
const val EARN_COINS_RECOMMEND = "earn_coins_recommend"
const val EARN_COINS_RECOMMEND_NAME = "好物聚赚币推荐"

//好店入口1-4
const val HAODIAN_ICON1 = "haodian_icon1"
/**
 * The four entrance IDs and labels differ only in their trailing digit 1 to 4, e.g. entrance 3
 * uses haodian_icon3 with 好店入口3.
 */
const val HAODIAN_ICON1_NAME = "好店入口1"

const val HAODIAN_ICON2 = "haodian_icon2"
const val HAODIAN_ICON2_NAME = "好店入口2"

const val HAODIAN_ICON3 = "haodian_icon3"
const val HAODIAN_ICON3_NAME = "好店入口3"

const val HAODIAN_ICON4 = "haodian_icon4"
const val HAODIAN_ICON4_NAME = "好店入口4"

//实名认证弹框
const val REALNAME1 = "smrz_fsy_show"
/**
 * The two pop-up IDs differ by one letter in the middle segment (fsy versus fse), so a typo here
 * silently reports the other pop-up.
 */
const val REALNAME2 = "smrz_fse_show"
/**
 * Both click IDs share the smrz_fsy_ prefix with REALNAME1, not with REALNAME2.
 */
const val REALNAME_SHOP = "smrz_fsy_scrw_click"
const val REALNAME_GAME = "smrz_fsy_yxrw_click"

//————————————乐刷top_start——————————————————————————————————————————————————————————————
//点击短视频
const val LE_SHORT_VIDEO_CLICK = "le_short_video_click"

/**
 * 乐刷话题
 */
const val LE_TOPIC_IN = "le_topic_in"

/**
 * 话题广告点击采集
 */
//查看更多
const val LE_SHUA_TOPIC_ATOS_SEE_MORE = "le_shua_topic_atos_see_more"
//短视频点击
const val LE_SHUA_TOPIC_VIDEO_IN = "le_shua_topic_video_in"
//下载（打开）乐刷
const val LE_SHUA_TOPIC_DOWN_APK = "le_shua_topic_down_apk"
//挖矿点击
const val LE_SHUA_TOPIC_CLICK_MINING = "le_shua_topic_click_mining"
//打开Ad视频
const val LE_SHUA_TOPIC_VIDEO_AWARD_2 = "le_shua_topic_video_award_2"
//点击banner
const val LE_SHUA_TOPIC_CLICK_BANNER = "le_shua_topic_click_banner"
//互动链接
const val LE_SHUA_TOPIC_HU_DONG_LINK = "le_shua_topic_hu_dong_link"

/**
 * 打卡点击
 */
//直接点签到
const val LE_SHUA_TOPIC_SIGN = "le_shua_topic_sign"
//去农场点签到
const val LE_SHUA_TOPIC_FARM_IN = "le_shua_topic_farm_in"
//点签到有礼进入
const val LE_SHUA_TOPIC_SIGN_IN = "le_shua_topic_sign_in"
//签到后进入dialog
const val LE_SHUA_TOPIC_SIGN_AD_VIDEO = "le_shua_topic_sign_ad_video"

//———————————————————————————————————————————————————————————————————————————
//———————————————————————————————————————————————————————————————————————————
//点击进入挖矿页面
const val LE_SHUA_TASK_SIGN_IN = "le_shua_task_sign_in"

//点击挖矿
const val AWARD_CLICK_MINING = "award_hall_click_mining"

//————————————乐刷top_end—————————————————————
