package com.lorrovia.data.app

/**
 * The life-service goods of the travel page.
 */
class LeLifeGoodsBean {
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var name: String = ""
        var title: String = ""
        var icon: String = ""
        var iconDescribe: String = ""
        var url: String = ""
        var businessId: String = ""
        var digitalEquityGoodsConfigId: String = ""
        var skipType: Int = 0  // 4 opens an activity page
        var skipId: String = ""
        var gameId: Int = 0
        var gameUrl: String = ""
        var gameContent: String = ""
        var advertisingUnitId: String = ""
    }
}
