package com.lorrovia.data.mall

/**
 * The banners of the shop/goods pages.
 */
class ShopBannerList {
    var data: MutableList<DataBean> = ArrayList()

    /**
     * One banner; type tells what a tap opens (an image, a link, a product or an activity).
     */
    class DataBean {
        var type: Int = 0
        var bannerImg: String = ""
        var bannerLink: String = ""
        var productId: Int = 0
        var activityId: Long = 0
        var shopId: Int = 0
    }
}
