/*
 * Requests the full life-service order list from the shared retrofit service with a fixed status
 * filter. It returns the Observable after LifeRxHelper's transformer.
 * LifeMineModule.getLifeOrderList builds the identical request.
 */
package com.sydator.life.model

import com.sydator.life.bean.LifeOrderAllBean
import com.sydator.life.net.LifeServiceRetrofitClient
import com.sydator.wangzhuan.common.bean.LifeBaseResponse
import com.sydator.wangzhuan.common.mvp.LifeBaseModule
import com.sydator.wangzhuan.common.net.LifeRxHelper
import io.reactivex.Observable

class LifeOrderAllModel : LifeBaseModule() {

    /**
     * 获取生活服务所有订单信息
     */
    fun getLifeOrderList(): Observable<LifeBaseResponse<LifeOrderAllBean>> {
        val head: HashMap<String, Any> = HashMap()
        head["status"] = "0"
        return LifeServiceRetrofitClient.apiService.getLifeOrderAllList(head)
            .compose(LifeRxHelper.observableIO2Main())
    }

}
