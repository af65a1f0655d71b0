/*
 * Fetches home video categories and live-broadcast status, each with an empty parameter map,
 * through the shared API service.
 */
package com.evvefen.sdk.model

import com.evvefen.sdk.bean.BaseResponse
import com.evvefen.sdk.bean.HomeVideoCategoryBean
import com.evvefen.sdk.common.QueryLivingBean
import com.evvefen.sdk.mvp.EvveFenBaseModel
import com.evvefen.sdk.net.EvveFenRetrofitClient
import com.evvefen.sdk.net.EvveFenRxHelper
import io.reactivex.Observable

class EvveFenHomeVideoModel : EvveFenBaseModel() {

    fun queryHomeCategory(): Observable<BaseResponse<HomeVideoCategoryBean>> {
        // retry(2) resubscribes up to two more times on error, so at most three attempts are made
        // before the error reaches the subscriber.
        return EvveFenRetrofitClient.getApiService().queryHomeVideoCategory(hashMapOf<String, Any?>())
            .retry(2)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

    /**
     * This call has no retry, so one failure goes straight to the subscriber.
     */
    fun queryLiving() : Observable<BaseResponse<QueryLivingBean>> {
        val map = hashMapOf<String, Any?>()
        return EvveFenRetrofitClient.getApiService().queryLiveBroadcasting(map)
            .compose(EvveFenRxHelper.observableIO2Main())
    }

}
