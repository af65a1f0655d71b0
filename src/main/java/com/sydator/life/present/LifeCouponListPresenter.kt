/*
 * Fetches the coupon list through the model and reports each outcome to the view. A result goes to
 * loadDataList, while a server-reported failure and a thrown error both end in setNetFail. In each
 * failure path the base observer's own handling runs first, then the view is told.
 */
package com.sydator.life.present

import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.model.LifeCouponListModel
import com.sydator.life.view.ILifeCouponListView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeCouponListPresenter : LifeBasePresenter<LifeCouponListModel, ILifeCouponListView>() {

    override fun createModule(): LifeCouponListModel {

        return LifeCouponListModel()

    }

    /**
     * Takes no paging or filter arguments, so every call asks the model with no input.
     */
    fun setNetList() {
        val observable = mModule?.queryCouponList()
        observable?.subscribe(object : LifeMyObserver<CouponListResultBean>(activity, true) {
            override fun onSuccess(result: CouponListResultBean?) {
                mView?.loadDataList(result)
            }

            override fun onFailure(code: String?, errorMsg: String?) {
                // super runs before the view callback, so the observer's default failure handling
                // still happens.
                super.onFailure(code, errorMsg)
                mView?.setNetFail()
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                mView?.setNetFail()
            }
        })
    }
}
