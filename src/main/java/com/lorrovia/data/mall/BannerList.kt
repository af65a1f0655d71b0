/*
 * Holds the banners of a mall page; every property has a non-null default, so a fresh instance has
 * an empty list, zeros and empty strings.
 */
package com.lorrovia.data.mall

/**
 * The banners of a mall page.
 */
class BannerList {
    var bannerList: MutableList<BannerListBean> = ArrayList()

    /**
     * One banner; type 3 shows its three sub-banners instead.
     */
    class BannerListBean {
        var bannerId: Int = 0
        var type: Int = 0
        var title: String = ""
        var bannerName: String = ""
        var bannerImg: String = ""
        var bannerLink: String = ""
        var bannerLinkImg: String = ""
        var skipType: Int = 0
        var skipId: String = ""
        var productSourceType: String = ""
        // Starts empty and, by the class comment, is used only by type 3 banners; check its size
        // before reading three entries.
        var bannerSonList: MutableList<BannerListSonBean> = ArrayList()

        class BannerListSonBean {
            var title: String = ""
            var bannerImg: String = ""
            var bannerLink: String = ""
            var bannerLinkImg: String = ""
            var skipType: Int = 0
            var skipId: String = ""
        }
    }
}
