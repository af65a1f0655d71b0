package com.lorrovia.data.mall

/**
 * One group-buy product: its state, counts and the time it opens or ends.
 */
class HaowujuPinTuanBean {
    var productId: Int = 0
    var productName: String = ""
    var productImg: String = ""
    var productPrice: String = ""
    var saleNum: Int = 0
    var totalNum: Int = 0
    var countDown: Long = 0L  // time in ms the countdown runs to
    var spellStatus: Int = 0  // 0 not started, 1 running, 3 ended
    var spellConfigId: Int = 0
}
