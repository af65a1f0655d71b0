/*
 * Loads one page of orders, filtered by functionType and orderStatus, and hands it to
 * LifeOrderView. The view is told to show a failure state when the request fails or errors.
 */
package com.sydator.life.present

import com.sydator.life.bean.LifeOrderBean
import com.sydator.life.model.LifeOrderModel
import com.sydator.life.view.LifeOrderView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeOrderPresent : LifeBasePresenter<LifeOrderModel, LifeOrderView>() {
    override fun createModule(): LifeOrderModel = LifeOrderModel()


    fun setNetList(functionType: String?, currentPage: Int, orderStatus: Int) {
        // The observer's second argument is true only for the first page: currentPage 1 passes
        // true, and currentPage 2 passes false.
        mModule?.getOrderList(functionType, currentPage, orderStatus)?.subscribe(object : LifeMyObserver<LifeOrderBean>(activity, currentPage == 1) {
            override fun onSuccess(result: LifeOrderBean?) {
                mView?.loadDataList(result)
            }

            // super runs first so the base observer's handling happens before setNetFail; onError
            // below does the same for thrown errors.
            override fun onFailure(code: String?, errorMsg: String?) {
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
