/*
 * Each call sends one request. The type goes into a parameter map, and the shared Retrofit
 * client's LifeBaseServiceApi posts it. LifeRxHelper runs the request on the IO pool and delivers
 * the answer on the main thread, where a LifeMyObserver bound to the activity passes the outcome
 * to NetResult.
 */
package com.sydator.wangzhuan.common.helper

import android.app.Activity
import com.sydator.wangzhuan.common.bean.AdAwardBean
import com.sydator.wangzhuan.common.net.LifeBaseRetrofitClient
import com.sydator.wangzhuan.common.net.LifeBaseServiceApi
import com.sydator.wangzhuan.common.net.LifeParams
import com.sydator.wangzhuan.common.net.LifeRxHelper
import com.sydator.wangzhuan.common.net.entity.LifeMyObserver
import com.sydator.wangzhuan.common.utils.LifeToastUtils

/**
 * Claims the reward of a watched ad (the welfare advertisement record) for the given type.
 */
object AwardHelper {

    /**
     * Callers implement onSuccess and may override onFail to replace the toast.
     */
    interface NetResult {
        fun onSuccess(result: AdAwardBean?)

        /** By default the server's message is shown. */
        fun onFail(code: String, errorMsg: String?) {
            LifeToastUtils.showToast(errorMsg)
        }
    }

    @JvmStatic
    fun addAward(activity: Activity?, type: Int, netResult: NetResult?) {
        // The request is sent even when netResult is null, and its outcome is then dropped.
        val map = HashMap<String, Any>()
        map[LifeParams.TYPE] = type
        LifeBaseRetrofitClient.getInstance().createService(LifeBaseServiceApi::class.java)
            .addAward(map)
            .compose(LifeRxHelper.observableIO2Main())
            .subscribe(object : LifeMyObserver<AdAwardBean>(activity) {
                override fun onSuccess(result: AdAwardBean?) {
                    netResult?.onSuccess(result)
                }

                override fun onFailure(code: String, msg: String?) {
                    netResult?.onFail(code, msg)
                }
            })
    }
}
