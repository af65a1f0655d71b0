/*
 * Holds a product page, a title and a price, all with non-null defaults.
 */
package com.lorrovia.data.mall

class FestivalProductsBean {
    val page = PageBean()

    var atoshiToRmbPrice = 0.00
        private set

    val title = ""

    class PageBean {
        val list = ArrayList<ProductDataVo>()
    }

}
