/*
 * Adapts the network observer for the amount-bearing award request to IWelfwareModel.NetResult.
 * Successes pass the AdAward through, and failures run the base handling first and then report the
 * code and message.
 */
package com.peldetec.yuanzi.module.ad.model

import android.content.Context

import com.lorrovia.data.ad.AdAward
import com.peldetec.yuanzi.module.common.net.entity.MyObserver

class AddWefwareAmountObserver(private val mNetResult: IWelfwareModel.NetResult?, context: Context?) : MyObserver<AdAward?>(context) {
    override fun onSuccess(result: AdAward?) {
        mNetResult?.onSuccess(result)
    }

    override fun onFailure(code: Int, errorMsg: String?) {
        super.onFailure(code, errorMsg)
        mNetResult?.onFail(code, errorMsg)
    }
}
