/*
 * Models a paged result whose Page holds the entries together with their paging data: page number,
 * page size, total, row range, neighbour pages and navigation numbers. Every property is either a
 * val or has a private setter, so Kotlin callers can only read them. The only values set within
 * these classes are the defaults: zero, false or empty lists.
 */
package com.lorrovia.data.mall

class PtListBean {
    /**
     * Starts as an empty Page rather than null, so reading page.list or page.total is null-free
     * even before any data is present.
     */
    val page = Page()

    class Page {
        // Defaults to an empty list, so iterating an unfilled page yields no items instead of
        // failing.
        val list: List<PtItem> = emptyList()
        var endRow = 0
            private set
        var firstPage = 0
            private set
        var hasNextPage = false
            private set
        var hasPreviousPage = false
            private set
        var isFirstPage = false
            private set
        var isLastPage = false
            private set
        var lastPage = 0
            private set
        var navigateFirstPage = 0
            private set
        var navigateLastPage = 0
            private set
        var navigatePages = 0
            private set
        // Defaults to an empty list, like list, so it is never null from Kotlin.
        val navigatepageNums: List<Int> = emptyList()
        var nextPage = 0
            private set
        var pageNum = 0
            private set
        var pageSize = 0
            private set
        var pages = 0
            private set
        var prePage = 0
            private set
        var size = 0
            private set
        var startRow = 0
            private set
        var total = 0
            private set
    }

    /**
     * One entry in the list, combining order, product and SKU ids, status codes, a price and an
     * award amount. Ids are Long, while productPrice and totalAward are Double.
     */
    class PtItem {
        val createTime: String = ""
        var awardType = 0
            private set
        val statusMsg: String = ""
        var itemStatus = 0
            private set
        var orderId: Long = 0
            private set
        var orderItemNum = 0
            private set
        var orderStatus = 0
            private set
        var partakeStatus = 0
            private set
        var productId: Long = 0
            private set
        val productImg: String = ""
        val productName: String = ""
        var productPrice = 0.0
            private set
        var productSourceType = 0
            private set
        var ptId: Long = 0
            private set
        var ptOrderId: Long = 0
            private set
        var ptOrderItemId: Long = 0
            private set
        var skuId: Long = 0
            private set
        var totalAward = 0.0
            private set
        val updateTime: String = ""
    }
}
