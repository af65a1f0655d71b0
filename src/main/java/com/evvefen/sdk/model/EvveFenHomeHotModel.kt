/*
 * Builds request maps for the hot home video feed and sends them through the shared API service.
 * Each Observable is composed with observableIO2Main. The two per-video calls return null instead
 * of an Observable when the id is empty.
 */
package com.evvefen.sdk.model

import android.text.TextUtils
import com.evvefen.sdk.bean.BaseResponse
import com.evvefen.sdk.bean.VideoListBean
import com.evvefen.sdk.mvp.EvveFenBaseModel
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import io.reactivex.Observable

class EvveFenHomeHotModel : EvveFenBaseModel(){
    /**
     * Requests a fixed page of 10 items with the caller's location. For example, currentPage 3
     * sends pageNo 3 and pageSize 10.
     */
    fun getList(typeFragment: String?, currentPage: Int, mLat: String, mLon: String): Observable<BaseResponse<VideoListBean>> {
        val map = hashMapOf<String, Any>()
        map["pageNo"] = currentPage
        map["pageSize"] = 10
        map["lat"] = mLat
        map["lon"] = mLon
        return EvveFenRetrofitClient.getApiService().getVideoListEs(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

    /**
     * Returns null for a null or empty id, so callers must null-check before subscribing.
     */
    fun addShortVideoPlayNum(shortVideoId: String?): Observable<BaseResponse<EvveFenEmpty>>? {
        if (TextUtils.isEmpty(shortVideoId)) return null

        val map = hashMapOf<String, Any?>()
        map["id"] = shortVideoId!!
        return EvveFenRetrofitClient.getApiService().addShortVideoPlayNum(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

    /**
     * Sends an exposure event for one video with the fixed channel "home_video_hot"; returns null
     * for an empty id.
     */
    fun reportVideoInformation(shortVideoId: String?): Observable<BaseResponse<EvveFenEmpty>>? {
        if (TextUtils.isEmpty(shortVideoId)) return null

        val map = hashMapOf<String, Any?>()
        map["shortVideoId"] = shortVideoId!!
        map["action"] = "exposure"
        map["channel"] = "home_video_hot"
        return EvveFenRetrofitClient.getApiService().addShortVideoEvent(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }
}
