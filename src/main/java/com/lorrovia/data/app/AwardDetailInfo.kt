/*
 * Paged list of awards, where a nullable PageInfo carries the paging counters and the current
 * page's AwardDetailBean entries.
 */
package com.lorrovia.data.app

// 奖励详情
class AwardDetailInfo {
    val pageInfo: PageInfo? = null

    /**
     * Every field is read-only and null by default, so callers must null-check before use.
     */
    class PageInfo {
        val endRow: Int? = null
        val firstPage: Int? = null
        val hasNextPage: Boolean? = null
        val hasPreviousPage: Boolean? = null
        val isFirstPage: Boolean? = null
        val isLastPage: Boolean? = null
        val lastPage: Int? = null
        /**
         * Holds this page's entries and stays null, not empty, when unset.
         */
        val list: List<AwardDetailBean>? = null
        val navigateFirstPage: Int? = null
        val navigateLastPage: Int? = null
        val navigatePages: Int? = null
        val navigatepageNums: List<Int>? = null
        val nextPage: Int? = null
        val pageNum: Int? = null
        val pageSize: Int? = null
        val pages: Int? = null
        val prePage: Int? = null
        val size: Int? = null
        val startRow: Int? = null
        val total: Int? = null

        /**
         * One award payout, with amount as Double and userId as Long.
         */
        class AwardDetailBean {
            val id: Int? = null
            val userId: Long? = null
            val amount: Double? = null
            val prizeType: Int? = null
            val awardType: Int? = null
            val sendTime: String? = null
        }
    }
}
