/*
 * Holds one page of a list of T together with its paging counters and flags; every field is a
 * read-only val with an empty, zero or false default, so PageInfo() describes an empty page.
 */
package com.lorrovia.data.common

class PageInfo<T> {
    val list: List<T> = emptyList()
    val endRow: Long = 0
    val firstPage: Long = 0
    val hasNextPage: Boolean = false
    val hasPreviousPage: Boolean = false
    val isFirstPage: Boolean = false
    val isLastPage: Boolean = false
    val lastPage: Long = 0
    val nextPage: Long = 0
    val pageNum: Long = 0
    val pageSize: Long = 0
    val pages: Long = 0
    val prePage: Long = 0
    val size: Long = 0
    val startRow: Long = 0
    val total: Long = 0
    val navigateFirstPage: Long = 0
    val navigateLastPage: Long = 0
    val navigatepageNums: List<Int> = listOf()
    val refId: String = ""
    val navigatePages: Long = 0
    val flowType: String = ""
}
