/*
 * Holds a nullable tab list that outside code can read but not reassign.
 */
package com.lorrovia.data.mall

class DiscountTabBean {
    var tabs: MutableList<DeductionSortListBean>? = null
        private set
}
