/*
 * Fetches live-room data for the live-goods screen and reports a statistics event, passing network
 * results to the attached ILiveGoods view held in mView. Each request goes through
 * RetrofitClient's API service and is composed with RxHelper.observableIO2Main using the model's
 * context. Results then arrive in MyObserver callbacks. mView may be null, so every callback
 * checks it before use.
 */
package com.peldetec.yuanzi.module.live.model

import com.lorrovia.data.mall.LiveListBean
import com.lorrovia.data.mall.RoomClassBean
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.CommonApiHelper
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.live.ILiveGoods
import com.peldetec.yuanzi.module.mall.net.RetrofitClient
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject

class MLiveGoods: BaseModel<ILiveGoods>() {

    /**
     * 商品分类标签
     * 改版 暂无用
     */
    @Deprecated("改版，弃用")
    fun getLiveGoodsCategory(){
        RetrofitClient.getApiService().queryRoomClass()
                .compose(RxHelper.observableIO2Main(context)).subscribe(object : MyObserver<RoomClassBean>(context) {
                    override fun onSuccess(result: RoomClassBean?) {
                        // A null result sends nothing to the view.
                        result?.let {
                            mView?.getProductClassify(it.getRoomClass())
                        }
                    }
                })
    }

    /**
     * 直播首页点击 上报数数
     */
    fun statisticsEvent(){
        // Records a page event with fixed labels, stamped with StatisticsUtil.getTimeInfo().
        StatisticsUtil.savePageInfo("原子链首页", null, "直播精选", "",
                null, null, StatisticsUtil.getTimeInfo())
    }

    fun getLiveGoodsList(){
        // The query parameters are cast to Map so JSONObject can wrap them, and then sent as a
        // UTF-8 JSON request body.
        val params = CommonApiHelper.getQueryRoomParams()
        val json = JSONObject(params as Map<*, *>)
        val body: RequestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), json.toString())
        // The stored token is sent along with the body on every call.
        val token = PrefTool.getString("token")
        RetrofitClient.getApiService().queryRoom(token,body)
                .compose(RxHelper.observableIO2Main(context)).subscribe(object : MyObserver<LiveListBean>(context) {
                    override fun onSuccess(t: LiveListBean?) {
                        // If either the view or the response is null, the success is dropped and
                        // the view gets neither the list nor a failure callback.
                        if (mView != null && t != null) {
                            // The nested t.list?.list may itself be null and is passed on as is,
                            // together with resultMap.
                            mView!!.getLiveList(t.list?.list ,t.resultMap)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // MyObserver's own error handling runs first, then the view is told
                        // through getLiveListFail.
                        super.onError(e)
                        e.printStackTrace()
                        KLog.e(Unit)
                        mView?.getLiveListFail()
                    }
                })
    }
}
