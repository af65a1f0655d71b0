package com.sydator.life.net

import com.sydator.wangzhuan.common.net.LifeBaseRetrofitClient

/**
 * The LifeServiceApi service, built once over LifeBaseRetrofitClient's OkHttp client and base URL
 * (LifeConfig's host URL, else the online or test address).
 */
object LifeServiceRetrofitClient {
    @JvmField
    val apiService: LifeServiceApi = LifeBaseRetrofitClient.getInstance().createService(LifeServiceApi::class.java)

    @JvmStatic
    fun getApiService(): LifeServiceApi = apiService
}
