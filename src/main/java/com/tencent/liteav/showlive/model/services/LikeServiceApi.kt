/*
 * Declares a Retrofit interface with two POST calls; each sends the access token as a header with
 * a caller-built body and emits a wrapped LikeNumBean through an RxJava Observable.
 */
package com.tencent.liteav.showlive.model.services

import com.lorrovia.data.base.BaseResponse
import com.lorrovia.data.live.LikeNumBean
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface LikeServiceApi {
    @POST("/api/atoshiShopLive/likeRoom")
    fun likeRoom(@Header("accessToken") accessToken: String,
                 @Body requestBody: RequestBody
    ): Observable<BaseResponse<LikeNumBean>>

    @POST("/api/atoshiShopLive/likeNum")
    fun likeNum(@Header("accessToken") accessToken: String,
                @Body requestBody: RequestBody
    ): Observable<BaseResponse<LikeNumBean>>
}
