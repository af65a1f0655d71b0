/*
 * View contract for product detail: it takes a nullable list item as the detail, a converted link
 * and a mutable list of banner URLs, and builds the product info and image list.
 */
package com.sydator.life.view

import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.bean.ProductListDouYinBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface IShopDetailView : LifeBaseView {
    fun loadDataDetail(listBean: ProductListDouYinBean.PageInfoBean.ListBean?)
    fun loadDataCommonUrl(result: ProductConvertUrlBean?)
    fun loadDataBanner(imageUrls: MutableList<String>?)
    fun setProductInfo()
    fun initAdapterImageList()
}
