/*
 * Carries the same paging fields as PtListBean.Page plus a list of LiveBean, but every property is
 * nullable and starts as null. Callers must therefore treat null as "not present", separately from
 * zero or false. Setters are private, so Kotlin code outside the class can only read them.
 */
package com.lorrovia.data.mall

class RoomListBean {
    var endRow: Int? = null
        private set
    var firstPage: Int? = null
        private set
    var hasNextPage: Boolean? = null
        private set
    var hasPreviousPage: Boolean? = null
        private set
    var isFirstPage: Boolean? = null
        private set
    var isLastPage: Boolean? = null
        private set
    var lastPage: Int? = null
        private set
    var navigateFirstPage: Int? = null
        private set
    var navigateLastPage: Int? = null
        private set
    var navigatePages: Int? = null
        private set
    var navigatepageNums: List<Int>? = null
        private set
    var nextPage: Int? = null
        private set
    var pageNum: Int? = null
        private set
    var pageSize: Int? = null
        private set
    var pages: Int? = null
        private set
    var prePage: Int? = null
        private set
    var size: Int? = null
        private set
    var startRow: Int? = null
        private set
    var total: Int? = null
        private set
    /**
     * Stays null until set, so callers must check it before iterating. Unlike PtListBean it is a
     * MutableList, so its contents can be changed after it is read.
     */
    var list: MutableList<LiveBean>? = null
        private set

}
