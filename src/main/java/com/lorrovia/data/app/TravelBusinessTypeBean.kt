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

        /** The picker's row shows the kind's title. */
        override fun toString(): String = title
    }

    class AtoshiTravelExplain {
        var content: String = ""
    }
}
