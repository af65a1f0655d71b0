package com.peldetec.yuanzi.module.common.net.client

import com.peldetec.yuanzi.module.common.net.api.ILiveApi

/**
 * 直播接口: the ILiveApi service, built once over the shared BaseRetrofitClient (base URL from OnlineConfig,
 * other hosts by their "Domain-Name" header).
 */
object ApiLiveClient {
    @JvmField
    val apiService: ILiveApi = BaseRetrofitClient.getInstance().createService(ILiveApi::class.java)

    fun getApiService(): ILiveApi = apiService
}
