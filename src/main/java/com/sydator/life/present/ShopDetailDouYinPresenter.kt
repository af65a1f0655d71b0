/*
 * Presenter whose calls go through its ShopDetailDouYinModel: one asks for a product's detail and
 * the other for a converted link. Each call subscribes with a LifeMyObserver bound to the activity
 * and overrides only onSuccess. Failures are therefore left to the base observer.
 */
package com.sydator.life.present

import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.bean.ShopProductDetailDouYinBean
import com.sydator.life.model.ShopDetailDouYinModel
import com.sydator.life.view.IShopDetailView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class ShopDetailDouYinPresenter : LifeBasePresenter<ShopDetailDouYinModel, IShopDetailView>() {
    override fun createModule() = ShopDetailDouYinModel()

    fun setNetDetail(productId: String?) {
        // The model returns a nullable observable, so nothing is subscribed when it is null.
        mModule.queryProductDetail(productId)
            ?.subscribe(object : LifeMyObserver<ShopProductDetailDouYinBean>(activity) {
                override fun onSuccess(result: ShopProductDetailDouYinBean?) {
                }
            })
    }

    fun setNetCommonUrl(productId: String?, userNum: String?) {
        // productId and userNum are passed on unchecked, nulls included. A successful result is
        // forwarded to loadDataCommonUrl when a view is attached.
        mModule.getCommonUrl(productId, userNum)?.subscribe(object : LifeMyObserver<ProductConvertUrlBean>(activity) {
            override fun onSuccess(result: ProductConvertUrlBean?) {
                mView?.loadDataCommonUrl(result)
            }
        })

    }
}
