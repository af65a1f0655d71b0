/*
 * Stores the daily-shop response on mfn: the list is assigned first, and product1 and product2 are
 * copied only when that list is non-empty.
 */
package com.peldetec.yuanzi.module.mall

import com.lorrovia.data.mall.DailyGoodShopEntranceBean
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

internal class DailyShopObserver(private val mfn: MallFragmentNew) : MyObserver<DailyGoodShopEntranceBean>(mfn) {
    override fun onSuccess(result: DailyGoodShopEntranceBean) {
        mfn.mDailyShopList = result.list
        if (mfn.mDailyShopList.size == 0) return

        // A null product keeps the earlier mSpecialAreaBean value.
        result.product1?.run {
            mfn.mSpecialAreaBean1 = this
        }
        result.product2?.run {
            mfn.mSpecialAreaBean2 = this
        }
    }
}
