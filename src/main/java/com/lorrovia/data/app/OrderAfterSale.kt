/*
 * Kotlin model of one page of after-sale records: mapPageInfo holds the size and pages counts and
 * the rows, each carrying product details, return type, status codes and order ids.
 */
package com.lorrovia.data.app

/**
 * One page of the user's returns and refunds.
 */
class OrderAfterSale {
    var mapPageInfo: MapPageInfoBean = MapPageInfoBean()

    class MapPageInfoBean {
        var size: Int = 0
        var pages: Int = 0
        // Each instance gets its own empty list, so an empty page reads as no rows rather than
        // null.
        var list: MutableList<ListBean> = ArrayList()

        class ListBean {
            var productName: String = ""
            var skuPrice: String = ""
            var product_attr_value: String = ""
            var productNum: Int = 0
            var return_type: String = ""
            var returnServiceType: Int = 0
            var verifyStatus: Int = 0
            var img_Url: String = ""
            var returnApplyId: String = ""
            var newOrderItemId: String = ""
            var orderId: String = ""
            var orderStatus: Int = 0
            var productId: Int = 0
        }
    }
}
