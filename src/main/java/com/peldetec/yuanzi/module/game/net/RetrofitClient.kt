package com.peldetec.yuanzi.module.game.net

import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient

/**
 * The game module's ApiService, built once over BaseRetrofitClient's shared Retrofit (its OkHttp client,
 * interceptors and base URL from DomainTag through OnlineConfig).
 */
object RetrofitClient {
    @JvmField
    val apiService: ApiService = BaseRetrofitClient.getInstance().createService(ApiService::class.java)

    @JvmStatic
    fun getApiService(): ApiService = apiService
}
