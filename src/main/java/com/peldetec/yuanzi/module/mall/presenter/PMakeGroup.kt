/*
 * Builds the list of avatar URLs for a group detail: at most three heads, plus empty strings as
 * placeholders when number is positive.
 */
package com.peldetec.yuanzi.module.mall.presenter

import com.lorrovia.data.mall.PTBannerBean
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.mall.model.MMakeGroup
import com.peldetec.yuanzi.module.mall.view.IMakeGroupDetail

class PMakeGroup : BasePresenter<MMakeGroup, IMakeGroupDetail>() {

    fun getHeaders(orderItemList: MutableList<PTBannerBean>, number: Int): ArrayList<String> {

        // Sorts ascending by partakeStatus, so the lowest statuses come first. sortedBy returns a
        // new list and leaves orderItemList as it was.
        val sortedItems = orderItemList.sortedBy { it.partakeStatus }


        val imgs = ArrayList<String>()
        for (i in 0..3.coerceAtMost(sortedItems.size) - 1) {
            imgs.add(sortedItems[i].userHead)
        }


        // Example: with two heads and number 5, min(5, 1) = 1 empty string is added, giving three
        // entries. With three heads, or with number 0, nothing is added.
        if (number > 0 && imgs.size < 3) {
            for (i in 0..number.coerceAtMost(3 - imgs.size) - 1) {
                imgs.add("")
            }
        }

        return imgs
    }

}
