/*
 * Copies every outgoing OkHttp request and stamps it with a shared set of app, device, language
 * and session headers before passing it down the chain. The fixed headers are always set.
 * accessToken and openId are added only when they are non-empty, so a request without a session
 * carries neither. header() replaces any same-named value the caller already set rather than
 * adding a second one.
 */
package com.evvefen.sdk.net.interceptor

import android.text.TextUtils
import com.evvefen.sdk.expand.accessToken
import com.evvefen.sdk.expand.appVersion
import com.evvefen.sdk.expand.deviceId
import com.evvefen.sdk.expand.deviceName
import com.evvefen.sdk.provider.SdkConfig
import com.evvefen.sdk.utils.LanguageUtil
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * 统一添加公共请求头
 */
class UnifiedHeaderInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // 请求拦截器 这里可以添加请求头
        val oldRequest: Request = chain.request()
        val newRequest = oldRequest.newBuilder()
                .header("Connection", "close")
                .header("appVersion", appVersion)
                .header("appType", "android")
                .header("appName", SdkConfig.appName)
                .header("Accept-Language", LanguageUtil.getSupportLanguage().toLanguageTag())
                .header("appFixVersion", "0")
                .header("deviceToken", deviceId)
                .header("deviceName", deviceName)
        if (!accessToken.isNullOrEmpty()) {
            newRequest.header("accessToken", accessToken.toString())
        }
        if (!TextUtils.isEmpty(SdkConfig.openId)) {
            newRequest.header("openId", SdkConfig.openId)
        }
        return chain.proceed(newRequest.build())
    }
}
