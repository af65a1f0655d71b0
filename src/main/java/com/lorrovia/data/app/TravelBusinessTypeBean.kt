package com.lorrovia.data.app

/**
 * The kinds of travel business and the rebate explanation.
 */
class TravelBusinessTypeBean {
    var atoshiTravelBusinesses: MutableList<AtoshiTravelBusinessesBean>? = null
    var atoshiTravelExplain: AtoshiTravelExplain? = null

    class AtoshiTravelBusinessesBean {
        var atoshiTravelBusinessId: String = ""
        var title: String = ""
    }

    class AtoshiTravelExplain {
        var content: String = ""
    }
}
