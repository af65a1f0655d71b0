/*
 * View contract that receives a nullable order list and builds its adapter.
 */
package com.sydator.life.view

import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeOrderAllView : LifeBaseView {
    fun loadDataList(bean: LifeOrderAllBean?)
    fun initAdapter()
}
