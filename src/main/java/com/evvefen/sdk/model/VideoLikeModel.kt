/*
 * Builds request maps for a video's like list and for follow and unfollow actions. Each method
 * returns null without making a request when a required argument is null or empty, so callers must
 * null-check the result. Otherwise it returns the API Observable composed with observableIO2Main.
 */
package com.evvefen.sdk.model

import android.text.TextUtils
import com.evvefen.sdk.bean.BaseResponse
import com.evvefen.sdk.bean.VideoLikeListBean
import com.evvefen.sdk.mvp.EvveFenBaseModel
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import com.evvefen.sdk.net.entity.EvveFenEmpty
import io.reactivex.Observable

class VideoLikeModel : EvveFenBaseModel()  {

    /**
     * Pages hold 10 items. For example, currentPage 2 with videoId "v" sends pageNo 2, pageSize 10
     * and shortVideoId "v".
     */
    fun getList(
        currentPage: Int,
        videoId: String?,
        topId: String?
    ): Observable<BaseResponse<VideoLikeListBean>>? {
        if (TextUtils.isEmpty(videoId)) return null

        val map = hashMapOf<String, Any?>()
        map["pageNo"] = currentPage
        map["pageSize"] = 10
        map["shortVideoId"] = videoId!!
        // topId is optional and is sent only when non-empty.
        if (!TextUtils.isEmpty(topId)) {
            map["topId"] = topId!!
        }
        return EvveFenRetrofitClient.getApiService().getListLike(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

    /**
     * 删除关注和粉丝的用户
     */
    fun deleteFollowFans(userNum: String?, type: String?): Observable<BaseResponse<EvveFenEmpty>>? {
        // Both userNum and type are required; if either is empty the method returns null.
        if (TextUtils.isEmpty(userNum) || TextUtils.isEmpty(type)) return null

        val map = hashMapOf<String, Any?>()
        map["userNum"] = userNum!!
        map["followOrFans"] = type!!
        return EvveFenRetrofitClient.getApiService().deleteFollow(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

    /**
     * 添加关注的用户
     */
    fun addFollow(userNum: String?): Observable<BaseResponse<EvveFenEmpty>>? {
        // userNum is the only parameter sent; an empty value returns null.
        if (TextUtils.isEmpty(userNum)) return null

        val map = hashMapOf<String, Any?>(
            "userNum" to userNum!!
        )
        return EvveFenRetrofitClient.getApiService().addFollow(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

}
