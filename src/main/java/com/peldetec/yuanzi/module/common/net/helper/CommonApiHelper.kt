/*
 * Static wrappers for common API calls. Each builds a parameter map where needed and turns it into
 * a body with mapToRequestBody, then subscribes on the io scheduler and hands the result to the
 * given MyObserver. Most calls switch to the main thread with observeOn, but the context overload
 * of requestLiveList uses RxHelper instead. Calls that need a session read the token from
 * PrefTool. getQueryRoomParams supplies a fixed first-page query that both live-list requests and
 * the system function config request reuse. The field-based getSharePassword overloads all pass
 * their map to the map overload.
 */
package com.peldetec.yuanzi.module.common.net.helper

import android.content.Context
import com.lorrovia.data.app.ProxyPayMethodData
import com.lorrovia.data.app.ProxyPayOrderInfoBean
import com.lorrovia.data.common.RoomInfoModel
import com.lorrovia.data.common.SharePassWord
import com.lorrovia.data.common.SysFunctionConfigResult
import com.peldetec.yuanzi.module.common.net.client.ApiCommonClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CommonApiHelper {
    companion object {

        /**
         * 推广码淘口令转换
         */
        @JvmStatic
        fun findWordByShare(shareWord: String,observer: MyObserver<SharePassWord?>){
            // shareWord is the only field in the body, and no token is sent.
            val params = mutableMapOf<String, Any>()
            params["shareWord"] = shareWord
            ApiCommonClient.getApiService().findWordByShare(params.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        /**
         * 查询直播间列表的参数
         */
        @JvmStatic
        fun getQueryRoomParams():Map<String, Any>{
            // Returns a new map on each call: page 1, 20 rooms per page, roomStatus set to 1.
            val requestParams = mutableMapOf<String, Any>()
            requestParams["pageSize"] = 20
            requestParams["pageNum"] = 1
            requestParams["roomStatus"] = 1
            return requestParams
        }

        /**
         * 查询直播间列表
         */
        @JvmStatic
        fun requestLiveList(context: Context, observer: MyObserver<RoomInfoModel?>){
            val requestParams = getQueryRoomParams()
            // Unlike the other calls, thread switching for the observer comes from
            // RxHelper.observableIO2Main(context) rather than observeOn.
            ApiCommonClient.getApiService().queryRoomInfo(PrefTool.getString("token"), requestParams.mapToRequestBody())
                .compose(RxHelper.observableIO2Main(context))
                .subscribeOn(Schedulers.io())
                .subscribe(observer)
        }

        /**
         * 查询直播间列表
         */
        @JvmStatic
        fun requestLiveList(observer: MyObserver<Map<String, Any>?>){
            val requestParams = getQueryRoomParams()
            // Sends the same first-page query as the context overload but calls queryRoom, and it
            // yields a raw Map instead of a RoomInfoModel.
            ApiCommonClient.getApiService().queryRoom(PrefTool.getString("token"), requestParams.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
        /**
         * 获取淘口令
         */
        @JvmStatic
        fun getSharePassword(shareType:Int,shareId:String,observer: MyObserver<SharePassWord?>){
            // Puts shareType and shareId in the map and hands it to the map overload.
            val params = mutableMapOf<String, Any>()
            params["shareType"] = shareType
            params["shareId"] = shareId
            getSharePassword(params,observer)
        }
        /**
         * 获取淘口令
         */
        @JvmStatic
        fun getSharePassword(shareType:Int,shareId:String,productType:Int,observer: MyObserver<SharePassWord?>){
            // Same as the two-field overload, with productType added.
            val params = mutableMapOf<String, Any>()
            params["shareType"] = shareType
            params["shareId"] = shareId
            params["productType"] = productType
            getSharePassword(params,observer)
        }
        @JvmStatic
        fun getSharePassword(params:Map<String,Any>,observer:MyObserver<SharePassWord?>){
            // Both field-based getSharePassword overloads end here; the map is sent without a
            // token.
            ApiCommonClient.getApiService().getSharePassword(params.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
        @JvmStatic
        fun getProxyPayMethod(observer: MyObserver<ProxyPayMethodData?>){
            // Sends only the stored token; there is no request body.
            ApiCommonClient.getApiService().getProxyPayMethod(PrefTool.getString("token"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        /**
         * 代付订单详情
         */
        @JvmStatic
        fun proxyPayOrderInfo(orderId: String,observer: MyObserver<ProxyPayOrderInfoBean>) {
            // The body carries only orderId, and the stored token is passed alongside it.
            val params = mutableMapOf<String, Any>()
            params["orderId"] = orderId
            ApiCommonClient.getApiService().proxyPayOrderInfo(PrefTool.getString("token"),params.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }

        @JvmStatic
        fun getSysFunctionConfig(observer: MyObserver<SysFunctionConfigResult?>){
            // Reuses the room query map (pageSize 20, pageNum 1, roomStatus 1) as the body of this
            // request.
            ApiCommonClient.getApiService().getSysFunctionConfig(getQueryRoomParams().mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }
}
