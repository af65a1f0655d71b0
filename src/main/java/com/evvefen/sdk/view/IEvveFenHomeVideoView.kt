/*
 * Declares what a home video screen receives from its presenter: living and category data,
 * fragment setup from a category bean, adapter setup, and two requests that switch or refresh
 * fragments.
 */
package com.evvefen.sdk.view

import com.evvefen.sdk.bean.HomeVideoCategoryBean
import com.evvefen.sdk.common.QueryLivingBean
import com.evvefen.sdk.mvp.EvveFenBaseView

interface IEvveFenHomeVideoView : EvveFenBaseView {

    fun refreshHotFragmentDouble()

    fun selectRecommendFragment()

    fun loadDataLiving(bean: QueryLivingBean?)

    fun loadDataCategory(bean: HomeVideoCategoryBean?)

    fun initFragment(bean: HomeVideoCategoryBean?)

    /**
     * 初始化适配器
     */
    fun initAdapter()

}
