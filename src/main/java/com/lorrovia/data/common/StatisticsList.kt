/*
 * Wraps one mutable list of StatisticsBean entries that starts empty; callers add to data
 * directly.
 */
package com.lorrovia.data.common

class StatisticsList {
    val data: ArrayList<StatisticsBean> = ArrayList()
}
