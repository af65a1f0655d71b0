/*
 * Requests one page of life-service orders for a given function type and status. An empty type
 * shows a toast and yields null instead of an Observable, so callers must handle null.
 */
package com.sydator.life.model

import android.text.TextUtils
import com.sydator.life.R
import com.sydator.life.bean.LifeOrderBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.expand.toast
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeOrderModel : LifeBaseModule() {

    /**
     * 获取生活服务订单信息
     */
    fun getOrderList(
        functionType: String?,
        currentPage: Int,
        orderStatus: Int
    ): Observable<LifeBaseResponse<LifeOrderBean>>? {

        if (TextUtils.isEmpty(functionType)) {
            toast(R.string.module_life_abc_life_order_type_fail)
            return null
        }
        val head: HashMap<String, Any> = HashMap()
        head["pageNo"] = currentPage
        // Page size is fixed at 10, and callers advance only pageNo.
        head["pageSize"] = 10
        head["status"] = orderStatus
        // The !! cannot throw: the isEmpty check above has already returned for null.
        head["funcType"] = functionType!!

        return LifeServiceRetrofitClient.apiService.getLifeOrder(head)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
