package com.peldetec.yuanzi.module.mall.net

import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient

/**
 * The mall's ApiService, built once over BaseRetrofitClient's shared Retrofit (its OkHttp client,
 * interceptors and base URL; the Domain-Name headers of ApiService pick the host per call).
 */
object RetrofitClient {
    @JvmField
    val apiService: ApiService = BaseRetrofitClient.getInstance().createService(ApiService::class.java)

    @JvmStatic
    fun getApiService(): ApiService = apiService
}
