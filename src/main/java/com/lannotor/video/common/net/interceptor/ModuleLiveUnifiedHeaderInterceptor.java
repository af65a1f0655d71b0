/*
 * Adds common identification headers to every request before passing it down the chain: a fixed
 * app type, language and fix version, app and device details read from LiveConfig, and the access
 * token and openId when they are set. Builder.header replaces any header of the same name, so
 * caller-set values for these names are overwritten.
 */
package com.lannotor.video.common.net.interceptor;

import android.text.TextUtils;

import com.lannotor.video.common.init.LiveConfig;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Http请求头拦截器 添加通用header
 */
public class ModuleLiveUnifiedHeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        // Connection: close asks the server to close the connection after the response instead of
        // keeping it open for reuse.
        Request.Builder builder = chain.request().newBuilder().header("Connection", "close");

        builder.header("appVersion", LiveConfig.getInstance().getAppVersion());
        builder.header("appName", LiveConfig.getInstance().getAppName());
        builder.header("appType", "android");
        builder.header("Accept-Language", "zh-CN");
        builder.header("appFixVersion", "1.0");
        builder.header("deviceName", LiveConfig.getInstance().getDeviceName());
        builder.header("deviceToken", LiveConfig.getInstance().getDeviceToken());

        // Empty or missing tokens are left out entirely rather than sent as blank headers.
        if (!TextUtils.isEmpty(LiveConfig.getInstance().getAccessToken())) {
            builder.header("accessToken", LiveConfig.getInstance().getAccessToken());
        }
        if (!TextUtils.isEmpty(LiveConfig.getInstance().getOpenId())) {
            builder.header("openId", LiveConfig.getInstance().getOpenId());
        }
        return chain.proceed(builder.build());
    }
}
