/*
 * Forwards each request down the OkHttp chain unchanged, with its URL, headers and body left as
 * they are.
 */
package com.peldetec.yuanzi.module.common.net.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 请求原样放行
 */
public class UnifiedRequestUrlInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}
