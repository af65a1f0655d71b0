/*
 * Sends a page request for live rooms with the stored token to the mall ApiService's queryRoom,
 * composed with RxHelper.observableIO2Main. The result goes to the ILiveGoodsList view: the rooms
 * and a has-next flag, or a failure call.
 */
package com.peldetec.yuanzi.module.live.model

import com.lorrovia.data.mall.LiveListBean
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.live.ILiveGoodsList
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

/**
 * Model for one live-goods tab: loads a page of the rooms of one room class.
 */
class MLiveGoodsList : BaseModel<ILiveGoodsList>() {

    fun getLiveGoodsList(pageSize: Int, pageNum: Int, roomClass: Int?) {
        val params = HashMap<String, Any>().apply {
            put("pageSize", pageSize)
            put("pageNum", pageNum)
            // A null roomClass leaves the key out of the body instead of sending null.
            roomClass?.let { put("roomClass", it) }
        }
        val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), JSONObject(params as Map<*, *>).toString())
        RetrofitClient.getApiService().queryRoom(PrefTool.getString("token"), body)
                .compose(RxHelper.observableIO2Main(context)).subscribe(object : MyObserver<LiveListBean>(context) {
                    override fun onSuccess(t: LiveListBean?) {
                        // A null answer or list becomes an empty list, but hasNextPage is passed
                        // through as null in that case.
                        mView?.getLiveGoodsList(t?.list?.list ?: ArrayList(), t?.list?.hasNextPage)
                    }

                    override fun onError(e: Throwable) {
                        // super.onError runs MyObserver's own handling before the view hears of
                        // the failure.
                        super.onError(e)
                        mView?.getLiveGoodsListFail()
                    }
                })
    }
}
