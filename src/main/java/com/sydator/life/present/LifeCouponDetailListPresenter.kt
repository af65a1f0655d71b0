/*
 * Requests the coupon detail list for a key through the model built by createModule and passes the
 * result to the view. Only success reaches the view, through loadDataList; failures get no view
 * callback here, unlike the coupon list presenter.
 */
package com.sydator.life.present

import com.sydator.life.bean.CouponDetailResultBean
import com.sydator.life.model.LifeCouponDetailListModel
import com.sydator.life.view.ILifeCouponDetailListView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeCouponDetailListPresenter : LifeBasePresenter<LifeCouponDetailListModel, ILifeCouponDetailListView>() {

    override fun createModule(): LifeCouponDetailListModel {

        return LifeCouponDetailListModel()

    }

    fun setNetList(key: String?) {
        // mModule is nullable, so if it is null the safe calls skip the request and the view is
        // never called.
        val observable = mModule?.queryCouponDetailList(key)
        // The second observer argument is true here, where other presenters pass their loading
        // flag; only onSuccess is overridden.
        observable?.subscribe(object : LifeMyObserver<CouponDetailResultBean>(activity, true) {
            override fun onSuccess(result: CouponDetailResultBean?) {
                mView?.loadDataList(result)
            }
        })
    }

}
