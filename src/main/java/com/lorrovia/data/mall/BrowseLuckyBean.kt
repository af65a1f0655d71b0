package com.lorrovia.data.mall

/**
 * The browse-to-earn settings and state, and the lucky-number guide flag.
 */
class BrowseLuckyBean {
    var data: Data = Data()
    var isFlag: Boolean = false  // the user may browse on
    var msg: String = ""  // set when a browse record was refused
    var isKnow: Int = 0  // 0 until the user has seen the lucky-number guide
    var list: MutableList<ProductByClass.ListBean> = ArrayList()

    class Data {
        var browseTime: Int = 0  // seconds a product must be looked at
        var browseLimit: Int = 0
        var giveCoinLimit: Float = 0f
        var giveCoinNum: Float = 0f
    }
}
