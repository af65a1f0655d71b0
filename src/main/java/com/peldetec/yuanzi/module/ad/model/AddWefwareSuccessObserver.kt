/*
 * Adapts the network observer for the plain award request to IWelfwareModel.NetResult. It forwards
 * the AdAward on success, and after the base class handles them, reports both server failures and
 * thrown errors to onFail.
 */
package com.peldetec.yuanzi.module.ad.model

import android.content.Context

import com.lorrovia.data.ad.AdAward
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class AddWefwareSuccessObserver(private val mNetResult: IWelfwareModel.NetResult?, context: Context?) : MyObserver<AdAward?>(context) {
    override fun onSuccess(result: AdAward?) {
        mNetResult?.onSuccess(result)
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        super.onFailure(code, errorMsg)
        mNetResult?.onFail(code, errorMsg)
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        // A thrown error has no server code, so -1 is reported.
        mNetResult?.onFail(-1, "errorMsg")
    }
}
