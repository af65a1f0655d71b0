/*
 * Initializes the AdGain SDK from an Application: personalized ads are switched on before init
 * runs, then the SDK is configured and started. The outcome reaches callers only as KLog lines,
 * and nothing is returned.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Application
import com.adgain.sdk.AdGainSdk
import com.adgain.sdk.api.AdGainSdkConfig
import com.adgain.sdk.api.InitCallback
import com.socks.library.KLog

class AwardAdGainHelper {

    companion object {
        fun initAdGain(application: Application) {
            try {
                KLog.d("", "初始化数悦SDK: YOUR_ADGAIN_APP_ID")
                AdGainSdk.getInstance().setPersonalizedAdvertisingOn(true)
                AdGainSdk.getInstance().init(application, AdGainSdkConfig.Builder()
                    .appId("YOUR_ADGAIN_APP_ID")
                    .userId("")
                    .showLog(false)
                    .setInitCallback(object  : InitCallback {
                        override fun onSuccess() {
                            KLog.d("", "初始化数悦SDK: init--------------onSuccess-----------")
                        }
                        override fun onFail(code: Int, msg: String?) {
                            KLog.d("", "初始化数悦SDK: init-init--------------onFail-----------$code:$msg")
                        }
                    })
                    .build())
            } catch (e: Exception) {
                // Only exceptions thrown synchronously by the setup calls land here. An
                // asynchronous init failure arrives through onFail instead.
                KLog.e("", "数悦SDK初始化失败: ${e.message}")
            }
        }

    }

}
