package com.evvefen.sdk.constants

/**
 * Event ids reported to UMeng. Changing a value starts a new event in the reports instead of
 * continuing the old one.
 */
object UMengEvent {
    const val MINING_GET_PORTAL_TASK = "mining_get_portal_task"
    const val MINING_GET_HASHRATE_PORTAL = "mining_get_hashrate_portal"
    const val U_MENG_MINING = "u_meng_mining"
    const val U_MENG_BENEFITS_RECEIVED_EVERY_DAY = "u_meng_benefits_received_every_day"
    const val U_MENG_MINING_OPEN_DOUBLE = "u_meng_mining_open_double"
    /**
     * The reported id is "fl_qiandao", not derived from the constant name.
     */
    const val U_MENG_SIGN = "fl_qiandao"
    const val U_MENG_SIGN_CLICK_AWARD_VIDEO = "sign_click_award_video"
    const val U_MENG_SIGN_MODULE_CLICK_AWARD_VIDEO = "sign_module_click_award_video"

    const val OPEN_SHAKE_ACTIVITY = "open_shake_activity"
    const val START_SHAKE = "start_shake"


    const val HOME_RECOMMEND_VIDEO_CSJ = "home_recommend_video_csj"
    const val HOME_RECOMMEND_VIDEO_KS = "home_recommend_video_ks"
    const val HOME_RECOMMEND_VIDEO_HOT = "home_recommend_video_hot"

    const val CLICK_HOME_TASK_HALL_FRAGMENT = "click_home_task_hall_fragment"

    const val U_MENG_SPECIAL_AREA = "u_meng_special_area"

    const val U_MENG_WELFARE_DETAIL = "u_meng_welfare_detail"

    const val U_MENG_SPLASH = "u_meng_splash"
}
