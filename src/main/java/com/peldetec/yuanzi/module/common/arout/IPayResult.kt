/*
 * Callback for pay checks. Only onSuccess must be implemented, and the other three methods have
 * empty default bodies.
 */
package com.peldetec.yuanzi.module.common.arout

import android.util.ArrayMap

interface IPayResult {
    fun onSuccess(tradePassWord: String, isVerifyCode: Boolean)
    // 带参数返回
    fun onSuccessWithParams(
        tradePassWord: String,
        isVerifyCode: Boolean,
        params: ArrayMap<String, Any>
    ) {
    }

    /**
     * Implementers that ignore failure can leave this as the empty default.
     */
    fun onFail() {}
    fun onHideLoading() {}
}
