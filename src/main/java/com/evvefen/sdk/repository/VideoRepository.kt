/*
 * Builds the parameter maps for the paged video list and the two user lookups, passes them to the
 * API service, and composes each Observable with observableIO2Main so the request runs off the
 * main thread and results arrive on it. A null userNum is always sent as an empty string.
 */
package com.evvefen.sdk.repository

import com.evvefen.sdk.bean.BaseResponse
import com.evvefen.sdk.bean.UserInfoBean
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import io.reactivex.Observable

object VideoRepository {

    fun setNetList(currentPage: Int,userNum :String?, type: String?): Observable<BaseResponse<VideoListBean>> {
        val params = HashMap<String, Any?>()
        params["pageNo"] = currentPage
        // Every list request asks for ten items per page, so the caller only chooses the page
        // number.
        params["pageSize"] = 10
        params["userNum"] = userNum ?: ""
        return EvveFenRetrofitClient.getApiService().getListMineVideo(params)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

    fun getUserInfo(userNum: String?):  Observable<BaseResponse<UserInfoBean>> {
        val map = HashMap<String, Any>()
        map["userNum"] = userNum ?: ""
        return EvveFenRetrofitClient.getApiService().userInfoByUserNum(map).compose(
            EvveFenRxHelper.observableIO2Main())
    }

    fun getUserFollowNum(userNum: String?):  Observable<BaseResponse<UserInfoBean>> {
        val map = HashMap<String, Any>()
        map["userNum"] = userNum ?: ""
        return EvveFenRetrofitClient.getApiService().userFollowNum(map).compose(
            EvveFenRxHelper.observableIO2Main())
    }
}
