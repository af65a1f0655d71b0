package com.peldetec.yuanzi.module.common.net.client

import com.peldetec.yuanzi.module.common.net.api.IAppApi

/**
 * 应用主接口: the IAppApi service, built once over the shared BaseRetrofitClient (base URL from OnlineConfig,
 * other hosts by their "Domain-Name" header).
 */
object ApiAppClient {
    @JvmField
    val apiService: IAppApi = BaseRetrofitClient.getInstance().createService(IAppApi::class.java)

    fun getApiService(): IAppApi = apiService
}
