/*
 * Forwards every request down the OkHttp chain, logging its URL first. When the request carries a
 * "urlName" header, that header is removed before sending. Every branch on its first value then
 * proceeds with the same rebuilt request, so the value does not change what is sent. Requests
 * without the header go out unchanged.
 */
package com.sydator.wangzhuan.common.net

import com.sydator.wangzhuan.common.init.LifeConfig
import com.socks.library.KLog
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

class LifeMoreBaseUrlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val oldRequest: Request = chain.request()
        // 获取老的url
        val oldHttpUrl: HttpUrl = oldRequest.url()
        //获取request的创建者builder
        val builder: Request.Builder = oldRequest.newBuilder()

        val headerValues = oldRequest.headers("urlName")
        // Only the first urlName value is read, but removeHeader drops every header with that
        // name.
        if (headerValues != null && headerValues.size > 0) {
            //如果有这个header，先将配置的header删除
            builder.removeHeader("urlName")

            val headerValue = headerValues[0]
            if ("Meta" == headerValue) {
                if (LifeConfig.getInstance().isOnLine()) {
                    KLog.d("", oldRequest.url())
                    return chain.proceed(builder.build())
                } else {
                    KLog.d("", oldRequest.url())
                    return chain.proceed(builder.build())
                }
            } else {
                KLog.d("", oldRequest.url())
                return chain.proceed(builder.build())
            }

        } else {
            KLog.d("", oldRequest.url())
            return chain.proceed(oldRequest)
        }
    }
}
