/*
 * Adds a fixed set of client headers to every request. Names, tokens and device data are read from
 * LifeConfig as each request passes, so changes there take effect on the next request. header()
 * replaces any value the request already carried under the same name. accessToken and openId are
 * sent only when LifeConfig holds non-empty values for them.
 */
package com.sydator.wangzhuan.common.net.interceptor;

import android.text.TextUtils;

import com.sydator.wangzhuan.common.init.LifeConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description 统一Header拦截器
 */
public class ModuleLifeUnifiedHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originRequest = chain.request();
        Request.Builder  builder = originRequest.newBuilder()
                .header("Connection", "close")
                .header("appVersion", "1.2.3")
                .header("appName", LifeConfig.getInstance().getAppName())
                .header("appType", "android")
                .header("Accept-Language","zh-CN")
                .header("appFixVersion", LifeConfig.getInstance().getFixVersionCode())
                .header("deviceName", LifeConfig.getInstance().getDeviceName())
                .header("deviceToken", LifeConfig.getInstance().getDeviceToken());
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getAccessToken())) {
            builder.header("accessToken", LifeConfig.getInstance().getAccessToken());
        }
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getOpenId())) {
            builder.header("openId", LifeConfig.getInstance().getOpenId());
        }

        Request request = builder.build();
        return chain.proceed(request);
    }
}
