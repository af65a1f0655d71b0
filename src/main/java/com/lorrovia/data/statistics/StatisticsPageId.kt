/*
 * Holds page identifier strings in a companion object, each equal to its own constant name, and
 * read as StatisticsPageId.NAME.
 */
package com.lorrovia.data.statistics

class StatisticsPageId {

    companion object {

        const val PAGE_ID_PERSON_SHOW = "PAGE_ID_PERSON_SHOW"

        const val PAGE_ID_PERSON_SHOW_STORE = "PAGE_ID_PERSON_SHOW_STORE"

        const val PAGE_ID_PERSON_SHOW_DRESS_UP = "PAGE_ID_PERSON_SHOW_DRESS_UP"

        const val PAGE_ID_ALLIANCE_REBATE = "PAGE_ID_ALLIANCE_REBATE"

        const val APP_MAIN_ACTIVITY = "APP_MAIN_ACTIVITY"

        const val APP_GUIDE_ACTIVITY  ="APP_GUIDE_ACTIVITY"
    }
}
