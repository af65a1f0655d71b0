/*
 * Holds a list of SearchWrod entries, each with an id, sort value, status, creation time and word.
 */
package com.lorrovia.data.mall

class HomeHotSearch {
    var hotSearches = arrayListOf<SearchWrod>()

    companion object

    class SearchWrod {
        val createTime = ""
        var hotSearchId: Long = 0
            private set
        var sort = 0
            private set
        var status = 0
            private set

        val word = ""
    }
}
