/*
 * Exposes one shared LiveServiceApi built from the base Retrofit client and created on first
 * access.
 */
package com.lannotor.video.net

import com.lannotor.video.common.net.LiveBaseRetrofitClient

object LiveServiceRetrofitClient {

    val apiService: LiveServiceApi by lazy {
        LiveBaseRetrofitClient.getInstance().createService(LiveServiceApi::class.java)
    }
}
