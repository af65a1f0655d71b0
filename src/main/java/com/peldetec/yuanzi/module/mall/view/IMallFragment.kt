package com.peldetec.yuanzi.module.mall.view

import com.lorrovia.data.mall.AllCommodity
import com.lorrovia.data.mall.MallHomeClassBean

/**
 * Banner, active and product parsing all take the same AllCommodity result.
 */
interface IMallFragment {
    fun parseBannerData(result: AllCommodity)
    fun parseActiveList(result: AllCommodity)
    fun parseHomeProductList(result: AllCommodity)
    fun parseSubClass(result: MutableList<MallHomeClassBean.FirstCategory>)
}
