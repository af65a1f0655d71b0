package com.peldetec.yuanzi.module.common.net.client

import com.peldetec.yuanzi.module.common.net.api.IDiscoverApi

/**
 * 发现接口: the IDiscoverApi service, built once over the shared BaseRetrofitClient (base URL from OnlineConfig,
 * other hosts by their "Domain-Name" header).
 */
object ApiDiscoverClient {
    @JvmField
    val apiService: IDiscoverApi = BaseRetrofitClient.getInstance().createService(IDiscoverApi::class.java)

    fun getApiService(): IDiscoverApi = apiService
}
