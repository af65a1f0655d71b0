/*
 * ARouter provider for trade-password checks. Results arrive through the supplied IPayResult
 * rather than as return values, and the dismiss listener and fingerprint request params are
 * optional with null defaults.
 */
package com.peldetec.yuanzi.module.common.arout

import android.app.Activity
import android.content.DialogInterface
import android.util.ArrayMap
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider

interface IModulePayCheck : IProvider {
    /**
     * Two overloads start the trade SMS screen from either a nullable fragment or an activity,
     * each passing resultCode.
     */
    fun startTradeSmsActivity(fragment: Fragment?, resultCode: Int)
    fun startTradeSmsActivity(activity: Activity, resultCode: Int)

    // 前端统一校验交易密码是否安全
    fun checkPayEnvironment(
        activity: Activity,
        iPayResult: IPayResult,
        dialogDismissListener: DialogInterface.OnDismissListener? = null
    )

    // 前端统一校验交易密码是否安全且支持传指纹参数
    fun checkPayEnvironmentAddFingerPrint(
        activity: Activity,
        iPayResult: IPayResult,
        dialogDismissListener: DialogInterface.OnDismissListener? = null,
        requestParams: ArrayMap<String, Any>? = null
    )
}
