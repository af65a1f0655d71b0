package com.lorrovia.data.app

/**
 * The after-sale services an order item may ask for; isOk tells why none can be asked (-1 .. -4).
 */
class AfterSaleService {
    var isOk: Int = 0
    var list: MutableList<ListBean> = ArrayList()

    class ListBean {
        var serviceType: Int = 0  // 1 refund, 2 return and refund ...
        var desc: String = ""
    }
}
