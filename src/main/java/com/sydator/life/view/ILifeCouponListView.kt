/*
 * View contract for coupon lists: it takes a nullable result bean and offers hooks for the
 * adapter, empty state and network failure.
 */
package com.sydator.life.view

import com.sydator.life.bean.CouponListResultBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeCouponListView : LifeBaseView {
    fun loadDataList(bean: CouponListResultBean?)
    fun initAdapter()
    fun commonEmptyData(mList: List<*>?)
    fun setNetFail()
}
