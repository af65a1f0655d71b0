/*
 * Requests one caller-chosen page of the product list for a live broadcast and returns the call
 * composed with LiveRxHelper.observableIO2Main().
 */
package com.lannotor.video.model

import android.text.TextUtils
import com.lannotor.video.bean.ProductListBean
import com.lannotor.video.common.bean.LiveBaseResponse
import com.lannotor.video.common.mvp.LiveBaseModule
import com.lannotor.video.common.net.LiveRxHelper
import com.lannotor.video.net.LiveServiceRetrofitClient
import io.reactivex.Observable

class ShopCategoryModel : LiveBaseModule() {
    /**获取商店数据**/
    fun getShopList(currentPage: Int, liveId: String?): Observable<LiveBaseResponse<ProductListBean>>? {
        // A null or empty liveId yields null instead of an Observable, so callers must check
        // before subscribing.
        if (TextUtils.isEmpty(liveId)) {
            return null
        }
        val params = hashMapOf<String, Any>()
        params["liveId"] = liveId!!
        params["pageNo"] = currentPage
        // Page size stays at 20 while pageNo follows currentPage unchanged.
        params["pageSize"] = 20
        return LiveServiceRetrofitClient.apiService.getShopList(params)
            .compose(LiveRxHelper.observableIO2Main())
    }
}
