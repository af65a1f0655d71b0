package com.lorrovia.data.mall

/**
 * The title block of the travel/today-special shop area and its red-packet task.
 */
class TravelShopBean {
    var tripTitle: TripTitleBean = TripTitleBean()

    class TripTitleBean {
        var titleContent: String = ""
        var secondTitleContent: String = ""
        var priceLabel: String = ""
        var already: String = ""  // "0", "1" or "2": the state of the red-packet task
        var redMap: RedMap = RedMap()
    }

    class RedMap {
        var needPayAmount: Double = 0.0
        var totalAtos: Double = 0.0
        var endRatio: Double = 0.0  // share of the packet still left, 0..1
        var endSecondTime: Long = 0L  // time in ms the task ends
    }
}
