/*
 * Presenter that loads a page of products for a live id through ShopCategoryModel and sends either
 * the list or an error signal to IShopCategoryView.
 */
package com.lannotor.video.present

import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.mvp.LiveBasePresenter
import com.lannotor.video.common.net.entity.LiveMyObserver
import com.lannotor.video.model.ShopCategoryModel
import com.lannotor.video.view.IShopCategoryView

class ShopCategoryPresenter : LiveBasePresenter<ShopCategoryModel, IShopCategoryView>() {
    fun setNetShopList(currentPage: Int, liveId: String?) {
        mModule?.getShopList(currentPage, liveId)?.subscribe(object : LiveMyObserver<ProductListBean?>(activity) {

            override fun onSuccess(data: ProductListBean?) {
                mView?.loadDataList(data)
            }

            // super.onError is not called, so on a thrown error only loadDataListError runs.
            // onFailure is not overridden, so failures reach neither view callback.
            override fun onError(e: Throwable) {
                mView?.loadDataListError()
            }
        })
    }

    override fun createModule(): ShopCategoryModel {
        return ShopCategoryModel()
    }
}
