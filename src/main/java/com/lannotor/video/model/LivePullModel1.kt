/*
 * Offers the same request builders as LivePullModel, minus watch-count reporting and plus a
 * live-list query. Each method builds a parameter HashMap, calls the matching apiService method
 * and composes LiveRxHelper.observableIO2Main(). A null or empty nullable id makes the method
 * return null instead of an Observable, so callers must null-check. getLivePullUrl and liveList
 * always return one.
 */
package com.lannotor.video.model

import android.text.TextUtils
import com.lannotor.video.bean.FollowContactBean
import com.lannotor.video.bean.LiveInfoBean
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.LivePullUrlBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.bean.LiveBaseResponse
import com.lannotor.video.common.mvp.LiveBaseModule
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.net.LiveServiceRetrofitClient
import io.reactivex.Observable

class LivePullModel1 : LiveBaseModule() {
    /**
     * Takes a non-null id and sends it without an emptiness check.
     */
    fun getLivePullUrl(id: String): Observable<LiveBaseResponse<LivePullUrlBean>> {
        val params = hashMapOf<String, Any>()
        params["id"] = id
        return LiveServiceRetrofitClient.apiService.getLivePullUrl(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**获取直播内容**/
    fun queryLiveInfo(id: String?): Observable<LiveBaseResponse<LiveInfoBean>>? {
        // TextUtils.isEmpty covers both null and "", so the id!! below cannot throw.
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["id"] = id!!
        return LiveServiceRetrofitClient.apiService.queryLiveBroadcastById(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /** 查询用户关注的人*/
    fun queryFollowContact(userNum: String?): Observable<LiveBaseResponse<FollowContactBean>>? {
        // Same null-or-empty guard as the other methods, written with Kotlin's isNullOrEmpty.
        if (userNum.isNullOrEmpty()) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["userNum"] = userNum!!
        return LiveServiceRetrofitClient.apiService.queryFollowContact(params)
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
        // Fixed to the first page with 20 items.
        params["pageNo"] = 1
        params["pageSize"] = 20
        return LiveServiceRetrofitClient.apiService.getShopList(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**
     * Sends the same parameters as LiveListModel.liveList: pageNo from currentPage, pageSize 200,
     * status only when non-null, and listType always "2".
     */
    fun liveList(
        currentPage: Int,
        status: String?
    ): Observable<LiveBaseResponse<LiveListBean>> {
        val params = hashMapOf<String, Any>()
        params["pageNo"] = currentPage
        params["pageSize"] = 200
        // A null status omits the key entirely rather than sending null.
        status?.let {
            params["status"] = it
        }

        params["listType"] = "2"

        return LiveServiceRetrofitClient.apiService.liveList(params)
            .compose(LiveRxHelper.observableIO2Main())
    }
}
