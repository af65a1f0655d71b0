package com.lannotor.video.view

import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.mvp.LiveBaseView

/**
 * description 商品分类-View
 */
interface IShopCategoryView: LiveBaseView {

    /**
     * 初始化适配器
     */
    fun initAdapter()

    /**
     * 获取商品列表
     */
    fun loadDataList(result: ProductListBean?)

    /**
     * 获取商品列表失败
     */
    fun loadDataListError()
}
