/*
 * Initializes the AdSet SDK with an app key and an empty OSETCustomController subclass, which
 * overrides nothing and so keeps the base controller's behaviour. The init listener only logs
 * success or the error message. Synchronous exceptions are caught and logged, so a failed init
 * never reaches the caller.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Application
import com.kc.openset.config.OSETSDK
import com.kc.openset.config.controller.OSETCustomController
import com.kc.openset.listener.OSETInitListener
import com.socks.library.KLog

class AwardAdSetHelper {

    companion object {
        fun initAdSet(application: Application) {
            try {
                OSETSDK.getInstance().setCustomController(object : OSETCustomController() {
                }).init(application, "YOUR_ADSET_APP_KEY", object : OSETInitListener {
                    override fun onSuccess() {
                        KLog.d("奇点adset", "初始化奇点adset: init--------------onSuccess-----------")
                    }

                    override fun onError(message: String?) {
                        KLog.d("奇点adset", "初始化奇点adset: init--------------onError-----------$message")
                    }
                })
            } catch (e: Exception) {
                KLog.e("", "奇点adset初始化失败: ${e.message}")
            }
        }
    }

}
