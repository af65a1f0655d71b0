package com.lorrovia.data.mall

/**
 * An activity page: its title, head pictures and one page of its products.
 */
class ActivityPositionProductBean {
    var title: String = ""
    var atoshiToRmbPrice: Double = 0.0
    var resHeadPics: MutableList<ResHeadPicsBean> = ArrayList()
    var page: Page = Page()

    class ResHeadPicsBean {
        var bannerImg: String = ""
        var headButtonUrl: String = ""
        var headPicContent: String = ""
    }

    class Page {
        var pages: Int = 0
        var list: MutableList<ProductInfoBean> = ArrayList()
    }
}
