/*
 * Static wrappers for two app API calls. Each builds the request, subscribes on the RxJava io
 * scheduler and delivers the result to the caller's MyObserver on the Android main thread.
 */
package com.peldetec.yuanzi.module.common.net.helper

import com.lorrovia.data.app.EnergyPayResult
import com.lorrovia.data.app.UserBackCheckResultBean
import com.lorrovia.data.base.Empty
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.mapToRequestBody
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class AppApiHelper {
    companion object {
        @JvmStatic
        fun checkUserInactive(callBackObserver: MyObserver<UserBackCheckResultBean?>) {
            // Sends the token stored in PrefTool under "token", with an empty Empty object as the
            // body.
            ApiAppClient.getApiService().checkUserInactive(PrefTool.getString("token"), Empty())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }


        /**
         * 能量代付消耗
         */
        @JvmStatic
        fun energyProxyPay(orderId:String,traderPassword:String? = "",callBackObserver: MyObserver<EnergyPayResult>) {
            val params = mutableMapOf<String, Any>()
            params["orderId"] = orderId
            // traderPassword is left out of the body when it is null or empty, so the default ""
            // sends only orderId.
            if(!traderPassword.isNullOrEmpty()){
                params["traderPassword"] = traderPassword
            }

            // The map becomes the body through mapToRequestBody; unlike checkUserInactive, no
            // token is passed.
            ApiAppClient.getApiService().energyProxyPay(params.mapToRequestBody())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBackObserver)
        }
    }
}
