/*
 * Builds parameter maps for the live-list, common-switch and share-info requests and sends each
 * through LiveServiceRetrofitClient.apiService. It returns the resulting Observable composed with
 * LiveRxHelper.observableIO2Main().
 */
package com.lannotor.video.model

import android.text.TextUtils
import com.lannotor.video.bean.CommonSwitchBean
import com.lannotor.video.bean.LiveListBean
import com.lannotor.video.bean.LiveShareBean
import com.lannotor.video.common.bean.LiveBaseResponse
import com.lannotor.video.common.mvp.LiveBaseModule
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.net.LiveServiceRetrofitClient
import io.reactivex.Observable

class LiveListModel : LiveBaseModule() {
    fun liveList(
        currentPage: Int,
        liveListType: String?,
        status: String?
    ): Observable<LiveBaseResponse<LiveListBean>> {
        val params = hashMapOf<String, Any>()
        params["pageNo"] = currentPage
        // pageSize is fixed at 200 and currentPage is passed through unchanged as pageNo.
        params["pageSize"] = 200
        // A null status leaves the key out of the map instead of sending a null value.
        status?.let {
            params["status"] = it
        }

        // listType is the constant "2" for every call, whatever the arguments.
        params["listType"] = "2"

        return LiveServiceRetrofitClient.apiService.liveList(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    fun queryCommonSwitch(type: String): Observable<LiveBaseResponse<CommonSwitchBean>> {
        val params = hashMapOf<String, Any>()
        params["switchType"] = type
        return LiveServiceRetrofitClient.apiService.queryCommonSwitch(params)
            .compose(LiveRxHelper.observableIO2Main())
    }

    /**获取分享信息**/
    fun getShareLive(id: String?): Observable<LiveBaseResponse<LiveShareBean>>? {
        // TextUtils.isEmpty is true for both null and "", so callers get null instead of an
        // Observable and must check before subscribing; this also keeps the id!! below from
        // throwing.
        if (TextUtils.isEmpty(id)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["id"] = id!!
        return LiveServiceRetrofitClient.apiService.getLiveShareInfo(params)
            .compose(LiveRxHelper.observableIO2Main())
    }
}
