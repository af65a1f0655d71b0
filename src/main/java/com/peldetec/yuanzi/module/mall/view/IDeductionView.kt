/*
 * View callbacks for a deduction screen: a nullable product list, a separate empty-result signal,
 * and a nullable category list.
 */
package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.CommodityNew
import com.lorrovia.data.mall.DeductionSortListBean

interface IDeductionView {
    /**
     * 获取商品列表
     */
    fun getDeductionList(result: List<CommodityNew.ProductBeanX.ListBean>?)
    fun getDeductionListEmpty()
    /**
     *  获取分类集合
     */
    fun getDeductionCategoryList(result: MutableList<DeductionSortListBean>?)
}
