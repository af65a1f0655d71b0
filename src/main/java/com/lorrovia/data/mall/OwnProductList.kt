/*
 * Models one page of product listing data: the outer class wraps a ProductListMapBean, which holds
 * paging counters plus the ListBean items for that page. Every field is a mutable var with no
 * default, so callers must supply each value when constructing.
 */
package com.lorrovia.data.mall

data class OwnProductList (var productListMap:ProductListMapBean){
    /**
     * pageNum, pageSize, size, total and pages are stored exactly as given; nothing here checks
     * that they agree with one another or with list.size.
     */
    data class ProductListMapBean(var pageNum :Int
                                  ,var pageSize:Int
                                  , var size:Int
                                  ,var total :Int
                                  ,var pages:Int
                                  ,var list  :List<ListBean>) {
        /**
         * skuPrice and yuanzibi are Double, while yuanli and saleNum are String, so callers
         * needing numbers from those two must parse them.
         */
        data class ListBean(
                            var  imgUrl:String,
                            var  buyNum :Int,
                            var product_id:Int,
                            var skuPrice:Double,
                            var  yuanzibi:Double,
                            var  skuType :String,
                            var  productName:String,
                            var  yuanli:String,
                            var  labelCode :Int,
                            var  productLabelUrl :String,
                            var  pictureUrl:String,
                            var  saleNum :String
                            )
    }
}
