/*
 * Each call builds and returns a new list of four order tabs, each tab holding an index, a key
 * string and a display label.
 */
package com.lorrovia.data.life

class AllianceDataManager {
    companion object {

        @JvmStatic
        fun createAllianceOrderTabList(): List<AllianceOrderTabBean> {
            val list: MutableList<AllianceOrderTabBean> =
                ArrayList<AllianceOrderTabBean>()
            // The first argument equals the tab's list position, 0 through 3.
            list.add(AllianceOrderTabBean(0, "all", "全部"))
            list.add(AllianceOrderTabBean(1, "pending", "待解锁"))
            list.add(AllianceOrderTabBean(2, "settled", "已入账"))
            list.add(AllianceOrderTabBean(3, "failed", "已失效"))
            return list
        }

    }
}
