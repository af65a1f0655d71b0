/*
 * View contract for coupon detail lists: it receives a nullable result bean and has hooks for the
 * adapter, empty state and network failure.
 */
package com.sydator.life.view

import com.sydator.life.bean.CouponDetailResultBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeCouponDetailListView : LifeBaseView {
    fun loadDataList(bean: CouponDetailResultBean?)
    fun initAdapter()
    fun commonEmptyData(mList: List<*>?)
    fun setNetFail()
}
