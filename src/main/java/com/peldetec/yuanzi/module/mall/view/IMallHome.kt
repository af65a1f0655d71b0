package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.MallHomeClassBean

/**
 * View callback for home categories.
 */
interface IMallHome {
    /**获取分类集合*/
    fun getProductClassify(parseDeductionData: MutableList<MallHomeClassBean.FirstCategory>)
}
