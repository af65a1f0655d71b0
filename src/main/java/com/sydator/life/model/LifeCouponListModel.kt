/*
 * Requests the coupon list through the shared retrofit service with no query parameters. It
 * returns the Observable after applying LifeRxHelper's transformer.
 */
package com.sydator.life.model

import com.sydator.life.bean.CouponListResultBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeCouponListModel:LifeBaseModule() {

    /**
     * 获取优惠券列表页（查可用、不可用、已过期的优惠券）。
     */
    fun queryCouponList(): Observable<LifeBaseResponse<CouponListResultBean>> {
        // The map stays empty: the service call still takes a map, but this query sends no fields.
        val map: HashMap<String, Any?> = HashMap()
        return LifeServiceRetrofitClient.apiService.queryCouponList(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
