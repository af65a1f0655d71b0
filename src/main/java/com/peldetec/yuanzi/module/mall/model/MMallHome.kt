/*
 * Fetches the first-level home categories and passes firstCategoryList to the IMallHome view.
 */
package com.peldetec.yuanzi.module.mall.model

import com.lorrovia.data.mall.MallHomeClassBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.IMallHome

class MMallHome : BaseModel<IMallHome>() {

    fun getProductClassify(){
        val observable = RetrofitClient.getApiService().getHomeFirstCategoryList().compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<MallHomeClassBean>(context) {
            override fun onSuccess(result: MallHomeClassBean?) {
                // A null result skips the callback; otherwise firstCategoryList is passed on
                // without checking it.
                result?.let {
                    mView?.getProductClassify(result.firstCategoryList)
                }
            }
        })
    }

}
