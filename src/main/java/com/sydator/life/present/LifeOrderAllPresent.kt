/*
 * Presents the full order list: setNetList asks LifeOrderAllModel for the orders and passes the
 * LifeOrderAllBean to ILifeOrderAllView. The observer receives true as its second argument, and a
 * null mModule skips the request.
 */
package com.sydator.life.present

import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.model.LifeOrderAllModel
import com.sydator.life.view.ILifeOrderAllView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeOrderAllPresent : LifeBasePresenter<LifeOrderAllModel, ILifeOrderAllView>() {
    override fun createModule(): LifeOrderAllModel = LifeOrderAllModel()

    fun setNetList() {
        mModule?.getLifeOrderList()?.subscribe(object : LifeMyObserver<LifeOrderAllBean>(activity, true) {
            override fun onSuccess(result: LifeOrderAllBean?) {
                mView?.loadDataList(result)
            }
        })
    }
}
