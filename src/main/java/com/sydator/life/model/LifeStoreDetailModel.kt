/*
 * Queries shop details by shop id, category id and coordinates through the shared retrofit
 * service. It returns the Observable composed with LifeRxHelper's transformer.
 */
package com.sydator.life.model

import com.sydator.life.bean.MTShopDetailBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeStoreDetailModel : LifeBaseModule() {

    fun getList(
        shopUUid: String?,
        cat0Id: String?,
        lng: String?,
        lat: String?
    ): Observable<LifeBaseResponse<MTShopDetailBean>> {

        // The map's values are non-null Any, so each argument is added only when present.
        val map: HashMap<String, Any> = HashMap()

        if (shopUUid != null) {
            map["shopUuid"] = shopUUid
        }
        if (cat0Id != null) {
            map["cat0Id"] = cat0Id
        }
        if (lng != null) {
            // Coordinates are passed on as the caller's strings, unparsed, and an empty string is
            // still sent.
            map["lng"] = lng
        }
        if (lat != null) {
            map["lat"] = lat
        }

        return LifeServiceRetrofitClient.apiService.queryMtShopDetail(map)
            .compose(LifeRxHelper.observableIO2Main())
    }


}
