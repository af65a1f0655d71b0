/*
 * Stores the running Application in a companion field at startup and turns on KLog logging.
 */
package com.lannotor.video.common.application

import android.app.Application

import com.socks.library.KLog

open class LiveBaseApplication : Application() {

    companion object {
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this

        KLog.init(true)
    }
}
