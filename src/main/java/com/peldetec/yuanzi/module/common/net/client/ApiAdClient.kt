package com.peldetec.yuanzi.module.common.net.client

import com.peldetec.yuanzi.module.common.net.api.IAdApi

/**
 * 广告、游戏接口: the IAdApi service, built once over the shared BaseRetrofitClient (base URL from OnlineConfig,
 * other hosts by their "Domain-Name" header).
 */
object ApiAdClient {
    @JvmField
    val apiService: IAdApi = BaseRetrofitClient.getInstance().createService(IAdApi::class.java)

    fun getApiService(): IAdApi = apiService
}
