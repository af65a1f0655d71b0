package com.lorrovia.data.mall

/**
 * The activity banners of the mall home.
 */
class ActivityPositionListBean {
    var activityBanners: MutableList<ActivityBannersBean> = ArrayList()

    /**
     * One activity banner; skipType tells what a tap opens, skipId names it.
     */
    class ActivityBannersBean {
        var skipType: Int = 0
        var skipId: String = ""
        var title: String = ""
        var activityBannerId: String = ""
        var activityName: String = ""
        var isAlliance: Int = 0  // 1 opens the partner-mall activity page
        var bannerImg: String = ""
        var bannerLink: String = ""
        var productSourceType: String = ""
    }
}
