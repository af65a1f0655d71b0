package com.lorrovia.data.app

/**
 * The partner apps of the promotion page.
 */
class PromotionListBean {
    var extApps: ExtAppsBean = ExtAppsBean()

    class ExtAppsBean {
        var total: Int = 0
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            var id: String = ""
            var type: String = ""  // "下载应用推广列表" opens the download page
            var title: String = ""
            var description: String = ""
            var icon: String = ""
            var link: String = ""
            var appInitId: String = ""
        }
    }
}
