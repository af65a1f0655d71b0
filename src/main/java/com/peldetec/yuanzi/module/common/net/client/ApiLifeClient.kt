package com.peldetec.yuanzi.module.common.net.client

import com.peldetec.yuanzi.module.common.net.api.ILifeApi

/**
 * 生活服务接口: the ILifeApi service, built once over the shared BaseRetrofitClient (base URL from OnlineConfig,
 * other hosts by their "Domain-Name" header).
 */
object ApiLifeClient {
    @JvmField
    val apiService: ILifeApi = BaseRetrofitClient.getInstance().createService(ILifeApi::class.java)

    fun getApiService(): ILifeApi = apiService
}
