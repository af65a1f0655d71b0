/*
 * View contract that receives a nullable price query result and builds its adapter.
 */
package com.sydator.life.view

import com.sydator.life.bean.ModuleQueryAtosPriceBean1
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeFunction : LifeBaseView {
    fun loadDataList(bean: ModuleQueryAtosPriceBean1?)
    fun initAdapter()
}
