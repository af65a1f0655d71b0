/*
 * Top-level event ID strings for analytics tracking; as const vals they are inlined at every use
 * site.
 */
package com.sydator.life.constants

const val LIFE_SERVICE_FRAGMENT_PLAY = "life_service_fragment_play"

const val LIFE_SERVICE_FRAGMENT_ORDER = "life_service_fragment_order"

const val LIFE_SERVICE_FRAGMENT_MINE = "life_service_fragment_mine"
/**
 * home_banner 点击埋点
 */
const val LIFE_SERVICE_HOME_MINE_BANNER = "life_service_home_mine_banner"
/**
 * 主页Banner点击
 */
const val LIFE_SERVICE_HOME_MAIN_BANNER = "life_service_home_main_banner"

/**
 * 奖励埋点点击位置
 */
const val LIFE_SERVICE_AD_AWARD_CLICK_AD = "life_service_ad_award_click_ad"

/**
 * 新H5详情埋点
 */
const val LIFE_STORE_DETAIL = "life_store_detail"

/**
 * The private constant of the same name in LifeConstantFile is a different symbol, so the two do
 * not clash.
 */
const val LIFE_SERVICE_FUNCTION = "life_service_function"

/**
 * The reported value has no "home" part, unlike the constant's name.
 */
const val LIFE_SERVICE_HOME_MINE_FUNCTION = "life_service_mine_function"

const val LIFE_SERVICE_IN = "life_service_in"

const val LIFE_SERVICE_DOWN_APK = "life_service_down_apk"

const val LIFE_SHARE_REWARD = "life_share_reward"
