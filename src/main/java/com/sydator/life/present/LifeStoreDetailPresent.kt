/*
 * Presents a store detail screen. setNetList fetches shop details through LifeStoreDetailModel,
 * and setNetRule fetches order rules directly from the API service. Each result goes to its own
 * ILifeStoreDetailView callback.
 */
package com.sydator.life.present

import com.sydator.life.bean.LifeRuleBean
import com.sydator.life.bean.MTShopDetailBean
import com.sydator.life.model.LifeStoreDetailModel
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.life.view.ILifeStoreDetailView
import com.sydator.wangzhuan.common.mvp.LifeBasePresenter
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver

class LifeStoreDetailPresent : LifeBasePresenter<LifeStoreDetailModel, ILifeStoreDetailView>() {
    override fun createModule(): LifeStoreDetailModel = LifeStoreDetailModel()

    /**
     * shopUUid, cat0Id, lng and lat are passed to the model unchecked and may be null.
     */
    fun setNetList(shopUUid: String?, cat0Id: String?, lng: String?, lat: String?) {
        mModule?.getList(shopUUid, cat0Id, lng, lat)?.subscribe(object : LifeMyObserver<MTShopDetailBean>(activity, true) {
            override fun onSuccess(result: MTShopDetailBean?) {
                mView?.loadDataList(result)
            }
        })
    }

    fun setNetRule() {
        // The rule request is sent with an empty parameter map and is composed with
        // LifeRxHelper.observableIO2Main before subscribing.
        val params = HashMap<String, Any>()
        LifeServiceRetrofitClient.getApiService().getRuleLifeOrder(params)?.compose(LifeRxHelper.observableIO2Main())?.subscribe(object : LifeMyObserver<LifeRuleBean>(activity) {
            override fun onSuccess(result: LifeRuleBean?) {
                mView?.loadDataRule(result)
            }
        })
    }
}
