/*
 * View contract for the home page: it receives nullable bind state, page config and function
 * responses, renders image ad cards, builds the function adapter, applies the theme config and
 * expands the app bar.
 */
package com.sydator.life.view

import com.sydator.life.bean.LifeFunctionBean
import com.sydator.life.bean.LifeIsBindBean
import com.sydator.life.bean.PageConfigBean
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeHome : LifeBaseView {
    fun setThemeConfig()
    fun loadDataMetaBindLe(bean: LifeIsBindBean?)
    fun loadDataFunction(loadFlag:Boolean, bean: List<LifeBaseResponse<LifeFunctionBean>>?)
    //图片广告类型
    fun loadDataFunctionImageCard(optionCard:String,resultAd: LifeFunctionBean?)
    fun loadDataPageConfig(bean: PageConfigBean?)
    fun initFunctionAdapter(result: LifeFunctionBean?)
    fun expandAppbar()
}
