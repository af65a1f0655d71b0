package com.evvefen.sdk.net

object EvveFenRetrofitClient {

    /**
     * Built on first access over EvveFenBaseRetrofitClient's OkHttp client and base URL; all
     * callers share the one service.
     */
    @get:JvmName("apiService")
    val apiService: EvveFenServiceApi by lazy {
        EvveFenBaseRetrofitClient.getInstance().createService(EvveFenServiceApi::class.java)
    }

    fun getApiService(): EvveFenServiceApi = apiService
}
