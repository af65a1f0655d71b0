/*
 * Builds a one-entry parameter map holding the coupon key and passes it to the shared retrofit
 * service's coupon detail query. It returns the resulting Observable after composing it with the
 * LifeRxHelper transformer.
 */
package com.sydator.life.model

import com.sydator.life.bean.CouponDetailResultBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeCouponDetailListModel:LifeBaseModule() {

    /**
     * 获取优惠券列表页（查可用、不可用、已过期的优惠券）。
     */
    fun queryCouponDetailList(key: String?): Observable<LifeBaseResponse<CouponDetailResultBean>> {
        val map: HashMap<String, Any?> = HashMap()
        // A null key is still stored, so the map then carries the key with a null value.
        map["key"] = key
        return LifeServiceRetrofitClient.apiService.queryCouponDetailList(map)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
