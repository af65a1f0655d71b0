/*
 * Loads the user's pt list, a single pt detail and a pt share URL, and passes each result to the
 * IMakeGroupDetail view. Every method returns without sending a request when context is null.
 * Otherwise it builds a fresh local map, converts it with mapToRequestBody and subscribes, so that
 * onSuccess forwards the parsed bean. Because each map is local, calls never share request state,
 * unlike the models here that reuse a field map.
 */
package com.peldetec.yuanzi.module.mall.model

import com.lorrovia.data.mall.PTDetailBean
import com.lorrovia.data.mall.PtListBean
import com.lorrovia.data.mall.UrlBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import com.peldetec.yuanzi.module.mall.view.IMakeGroupDetail

class MMakeGroup : BaseModel<IMakeGroupDetail>() {

    /**
     * status and pageNum are sent as given, with a fixed pageSize of 10: status 2 and pageNum 3
     * send status=2, pageNum=3, pageSize=10.
     */
    fun getMakeGroupList(status: Int, pageNum: Int) {
        if (context == null) return
        val map = HashMap<String, Any>()
        map["status"] = status
        map["pageNum"] = pageNum
        map["pageSize"] = 10
        val observable = RetrofitClient.getApiService().getMyPtLists(map.mapToRequestBody()).compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<PtListBean>(context) {
            override fun onSuccess(result: PtListBean) {
                mView.getMakeGroupList(result)
            }
        })
    }

    /**
     * Both ids are always sent together; the PTDetailBean reply goes to getMakeGroupDetail.
     */
    fun getMakeGroupDetail(ptOrderId: Long, ptOrderItemId: Long) {
        if (context == null) return
        val map = HashMap<String, Any>()
        map["ptOrderId"] = ptOrderId
        map["ptOrderItemId"] = ptOrderItemId
        val observable = RetrofitClient.getApiService().getMyPtDetail(map.mapToRequestBody()).compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<PTDetailBean>(context) {
            override fun onSuccess(result: PTDetailBean) {
                mView.getMakeGroupDetail(result)
            }
        })
    }

    /**
     * Only ptOrderId is sent, and the returned UrlBean is delivered through getProductShareBean.
     */
    fun getProductShareUrl(ptOrderId: Long) {
        if (context == null) return
        val map = HashMap<String, Any>()
        map["ptOrderId"] = ptOrderId
        val observable = RetrofitClient.getApiService().getPTShareUrl(map.mapToRequestBody()).compose(RxHelper.observableIO2Main(context))
        observable.subscribe(object : MyObserver<UrlBean>(context) {
            override fun onSuccess(result: UrlBean) {
                mView.getProductShareBean(result)
            }
        })
    }
}
