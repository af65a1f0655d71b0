package com.lorrovia.data.app

/**
 * The life-service goods of the travel page.
 */
class LeLifeGoodsBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var name: String = ""
        var icon: String = ""
        var iconDescribe: String = ""
        var digitalEquityGoodsConfigId: String = ""
    }
}
