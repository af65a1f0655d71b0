/*
 * View contract that receives a nullable order bean, builds its adapter and shows network failure.
 */
package com.sydator.life.view

import com.sydator.life.bean.LifeOrderBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface LifeOrderView : LifeBaseView {
    fun loadDataList(bean: LifeOrderBean?)
    fun initAdapter()
    fun setNetFail()
}
