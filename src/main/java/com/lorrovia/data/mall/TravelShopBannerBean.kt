package com.lorrovia.data.mall

/**
 * The banners of the travel shop.
 */
class TravelShopBannerBean {
    var atoshiTravelBanners: MutableList<AtoshiTravelBannersBean> = ArrayList()

    class AtoshiTravelBannersBean {
        var img: String = ""
        var url: String? = null
        var urlFlag: Int = 0  // 0 shows the image large instead of opening url
    }
}
