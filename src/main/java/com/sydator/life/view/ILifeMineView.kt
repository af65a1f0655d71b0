/*
 * View contract for the account page: it receives nullable order, page config, bind type, balance,
 * coupon, function and platform config beans. It builds the order and function adapters and
 * adjusts the scroll view, the top background and the meta info.
 */
package com.sydator.life.view

import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.bean.LeTopicFunctionBean
import com.sydator.life.bean.LifeBindTypeBean
import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.bean.LifePlatformPageBean
import com.sydator.life.bean.MyAccountTypeBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeMineView : LifeBaseView {
    fun loadDataList(bean: LifeOrderAllBean?)
    fun initAdapter()
    fun loadDataPageConfig(bean: PageConfigBean?)
    fun loadDataBindType(bean: LifeBindTypeBean?)
    fun loadDataBalance(bean: MyAccountTypeBean?)
    fun loadDataCouponCountList(bean: CouponListResultBean?)
    fun loadDataFunction(bean: LeTopicFunctionBean?)
    fun initAdapterFunction()
    fun setScrollView()
    fun setTopBg()
    fun loadDataPlatformConfig(bean: LifePlatformPageBean?)
    fun setMetaInfo()
}
