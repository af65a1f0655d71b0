/*
 * View contract for goods detail: it takes a nullable detail bean, a converted-link result and
 * banner URLs, and builds the product info and image list.
 */
package com.sydator.life.view

import com.sydator.life.bean.ECGoodsDetailBean
import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.wangzhuan.common.mvp.LifeBaseView

interface ILifeECDetailView : LifeBaseView {
    fun setProductInfo()
    fun loadDataDetail(listBean: ECGoodsDetailBean?)
    fun loadDataCommonUrl(result: ProductConvertUrlBean?)
    fun loadDataBanner(imageUrls: List<String>?)
    fun initAdapterImageList()
}
