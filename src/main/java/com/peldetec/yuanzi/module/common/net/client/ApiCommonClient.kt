package com.peldetec.yuanzi.module.common.net.client

import com.peldetec.yuanzi.module.common.net.api.ICommonApi

/**
 * 公共接口: the ICommonApi service, built once over the shared BaseRetrofitClient (base URL from OnlineConfig,
 * other hosts by their "Domain-Name" header).
 */
object ApiCommonClient {
    @JvmField
    val apiService: ICommonApi = BaseRetrofitClient.getInstance().createService(ICommonApi::class.java)

    fun getApiService(): ICommonApi = apiService
}
