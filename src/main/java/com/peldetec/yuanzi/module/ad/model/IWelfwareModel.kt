/*
 * Model contract for adding welfare with or without an amount. The optional NetResult reports the
 * AdAward, and onFail does nothing by default.
 */
package com.peldetec.yuanzi.module.ad.model

import com.lorrovia.data.ad.AdAward

interface IWelfwareModel {
    fun addWefware(awardType: Int, netResult: NetResult? = null)

    fun addWefware(awardType: Int, amount: String, netResult: NetResult? = null)


    interface NetResult {

        fun onSuccess(result: AdAward?)

        fun onFail(code: Int, errorMsg: String?){}
    }

}
