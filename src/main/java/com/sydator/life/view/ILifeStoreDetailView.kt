/*
 * View contract for store detail: it takes nullable shop detail and rule beans, shows shop info,
 * hands a group deal to openMtApp, and builds the group and ticket adapters.
 */
package com.sydator.life.view

import com.sydator.life.bean.LifeRuleBean
import com.sydator.life.bean.MTShopDetailBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeStoreDetailView : LifeBaseView {
    fun loadDataList(bean: MTShopDetailBean?)
    fun loadDataRule(bean: LifeRuleBean?)
    fun openMtApp(bean: MTShopDetailBean.GroupDealsBean?)
    fun setStoreDetailInfo(bean: MTShopDetailBean.ShopInfoBean?)
    fun initAdapterGroup()
    fun initAdapterTicket()
}
