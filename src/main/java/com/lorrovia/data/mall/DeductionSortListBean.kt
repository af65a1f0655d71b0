/*
 * Holds a tab's sort order, id, name and bound list; only code inside the class can set them.
 */
package com.lorrovia.data.mall

class DeductionSortListBean {
    var sort: Int? = null
        private set

    var tabBindList: Any? = null
        private set

    var tabId: Int? = null
        private set

    var tabName: String? = null
        private set
}
