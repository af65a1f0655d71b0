/*
 * Runs two independent requests through the model. One loads a product's detail by goodsId and
 * source and passes it to loadDataDetail. The other requests a converted URL for a productId and
 * userNum and passes it to loadDataCommonUrl. Neither overrides failure handling, so failures
 * never reach the view here.
 */
package com.sydator.life.present

import com.sydator.life.bean.ECGoodsDetailBean
import com.sydator.life.bean.ProductConvertUrlBean
import com.sydator.life.model.LifeECDetailModel
import com.sydator.life.view.ILifeECDetailView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeECDetailPresenter : LifeBasePresenter<LifeECDetailModel, ILifeECDetailView>() {

    override fun createModule(): LifeECDetailModel {

        return LifeECDetailModel()

    }

    fun setNetDetail(goodsId: String?, source: String?) {
        val observable = mModule?.queryProductDetail(goodsId, source)
        // The detail observer gets true as its second argument, while the URL observer below omits
        // it.
        observable?.subscribe(object : LifeMyObserver<ECGoodsDetailBean>(activity, true) {
            override fun onSuccess(result: ECGoodsDetailBean?) {
                mView?.loadDataDetail(result)
            }
        })
    }

    /**
     * Unlike setNetDetail, both parameters are non-null Strings.
     */
    fun setNetCommonUrl(productId: String, userNum: String) {
        val observable = mModule?.getCommonUrl(productId, userNum)
        observable?.subscribe(object : LifeMyObserver<ProductConvertUrlBean>(activity) {
            override fun onSuccess(result: ProductConvertUrlBean?) {
                mView?.loadDataCommonUrl(result)
            }
        })
    }

}
