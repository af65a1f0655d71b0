package com.lannotor.video.sdk

import android.content.Intent
import com.lannotor.video.activity.LifeSplashActivity
import com.lannotor.video.common.init.LifeSdk
import com.lannotor.video.common.init.LiveConfig

/**
 * Opens the live part for the host app: its splash signs in with the config given to
 * LifeSdk.init and then shows the live list.
 */
object LifeService {

    @JvmStatic
    fun start(config: LiveConfig) {
        val intent = Intent(LifeSdk.mApplication, LifeSplashActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        LifeSdk.mApplication.startActivity(intent)
    }
}
