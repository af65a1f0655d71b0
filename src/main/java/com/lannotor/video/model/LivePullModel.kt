/*
 * Wraps the requests around a single live broadcast: pull URL, broadcast info, watch-count
 * reporting, share info, product list and followed contacts. Each method builds a HashMap of
 * parameters, calls the matching apiService method and composes LiveRxHelper.observableIO2Main().
 * Methods taking a nullable id return null instead of an Observable when that id is null or empty,
 * so callers must null-check before subscribing. getLivePullUrl takes a non-null id and always
 * returns an Observable.
 */
package com.lannotor.video.model

import android.text.TextUtils
import com.lannotor.video.bean.Empty
import com.lannotor.video.bean.FollowContactBean
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.bean.LivePullUrlBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.bean.LiveBaseResponse
import com.lannotor.video.common.mvp.LiveBaseModule
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.expand.getUserId
import com.lannotor.video.net.LiveServiceRetrofitClient
import io.reactivex.Observable

class LivePullModel : LiveBaseModule() {
    /**
     * There is no emptiness check here, so an empty id is sent as is.
     */
    fun getLivePullUrl(id: String): Observable<LiveBaseResponse<LivePullUrlBean>> {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        return LiveServiceRetrofitClient.apiService.getLivePullUrl(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**获取直播内容**/
    fun queryLiveInfo(id: String?): Observable<LiveBaseResponse<LiveInfoBean>>? {
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["id"] = id!!
        return LiveServiceRetrofitClient.apiService.queryLiveBroadcastById(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**上报数据**/
    fun queryLiveWatchCount(id: String?, type: String): Observable<LiveBaseResponse<Empty>>? {
        // Returns null for a null or empty id, which also guarantees the id!! below cannot throw.
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["id"] = id!!
        // A missing user id is sent as an empty userNum rather than omitted, so the key is always
        // present.
        val userId = getUserId()
        params["userNum"] = if (userId == null) {
            ""
        } else {
            userId
        }
        // type is passed through unchanged as addOrSubtract.
        params["addOrSubtract"] = type
        return LiveServiceRetrofitClient.apiService.queryLiveWatchCount(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**获取分享信息**/
    fun getShareLive(id: String?): Observable<LiveBaseResponse<LiveShareBean>>? {
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["id"] = id!!
        return LiveServiceRetrofitClient.apiService.getLiveShareInfo(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**获取商店数据**/
    fun getShopList(liveId: String?): Observable<LiveBaseResponse<ProductListBean>>? {
        if (TextUtils.isEmpty(liveId)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["liveId"] = liveId!!
        // Only the first page of 20 products is requested; ShopCategoryModel.getShopList lets the
        // caller choose the page instead.
        params["pageNo"] = 1
        params["pageSize"] = 20
        return LiveServiceRetrofitClient.apiService.getShopList(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /** 查询用户关注的人*/
    fun queryFollowContact(userNum: String?): Observable<LiveBaseResponse<FollowContactBean>>? {
        // isNullOrEmpty rejects both null and "", matching the TextUtils.isEmpty guards in the
        // other methods.
        if (userNum.isNullOrEmpty()) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["userNum"] = userNum!!
        return LiveServiceRetrofitClient.apiService.queryFollowContact(params)
            .compose(LiveRxHelper.observableIO2Main())
    }
}
