/*
 * Two enum keys for the previous page's id and type.
 */
package com.lorrovia.data.statistics

enum class StatisticsEntry {

//  上一个页面的页面id和页面类型
    LAST_PAGE_ID_KEY,
    LAST_PAGE_TYPE_KEY
}
