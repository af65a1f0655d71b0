/*
 * Delivers rank data for the person-show rank list; it may be null.
 */
package com.peldetec.yuanzi.interfaces

import com.lorrovia.data.app.show.ShowRankData

interface IPersonShowRankListCallback {
    fun onPersonShowRankListEvent(rankData: ShowRankData?)
}
