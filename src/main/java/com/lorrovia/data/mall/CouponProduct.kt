/*
 * Wraps a coupon's amount and id around one page of products, nested CouponProduct to DataBean to
 * ListBean rows.
 */
package com.lorrovia.data.mall

data class CouponProduct(
    var amount: Double,
    var couponId: Int,
    var data:DataBean
) {
    /**
     * Paging counters default to 0; list has no default and must be given.
     */
    data class DataBean(
        var pageNum: Int = 0,
        var pageSize: Int = 0,
        var pages: Int = 0,
        var total: Int = 0,
        var list:List<ListBean>
    ) {
        data class ListBean(

            var id:String,
            var productName: String,
            var productId: Long,
            var originItemId: Long,
            var mallType: Int,
            var productLogo: String,
            var productPrice: Double,
            var amount: Int,
            var atoshiGiftRatio: Double,
            var givenCalculatePower: Int,
        )
    }

}
