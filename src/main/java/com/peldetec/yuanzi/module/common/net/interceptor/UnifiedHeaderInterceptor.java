/*
 * Adds the same app, device and login headers to every outgoing request, then passes the rebuilt
 * request on. Requests whose Domain-Name header is "near" get an extra user id and a different
 * appName. Before sending, the final headers are logged with the access token masked. Values come
 * from package info, Build fields, a device UUID and strings saved in PrefTool.
 */
package com.peldetec.yuanzi.module.common.net.interceptor;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.vondear.rxtool.RxAppTool;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.utils.PrefTool;
import com.peldetec.yuanzi.module.common.utils.uuid.DeviceUuidFactory;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * explain：拦截次网络的配置
 */
public class UnifiedHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // header() replaces any value of the same name already on the request, so these values
        // override anything the caller set.
        builder.header("appVersion", String.valueOf(RxAppTool.getAppVersionName(BaseApplication.getContext())))//版本信息
                .header("appVersionCode", String.valueOf(RxAppTool.getAppVersionCode(BaseApplication.getContext())))//版本code
                .header("systemVersion", Build.VERSION.RELEASE)//手机系统版本
                .header("deviceBrand", Build.BRAND)//手机品牌
                .header("phoneModel", Build.MODEL)//手机型号
                .header("manufacturer", Build.MANUFACTURER)//手机制造商
                .header("appType", "android")//app类型
                .header("appName", "yyzMall")//app名称
                .header("appNameNew","Meta")//app名称
                .header("appNameNew2","ttxc")//app名称
                .header("emgVersion", "3.8.1")//emg版本
                .header("mallVersion", "2.2.6")//商城版本
                .header("deviceToken", DeviceUuidFactory.getUuid(BaseApplication.getContext()));//设备唯一标识码

        // accessToken is only sent when a non-empty token is stored.
        if (!TextUtils.isEmpty(PrefTool.getString("token"))) {//登录token
            builder.header("accessToken", PrefTool.getString("token"));
        }

        // The emptiness check keeps requireNonNull from throwing, and header() returns the last
        // Domain-Name value. For "near", appName is overwritten with gpsyzl, and userId is added
        // only when a near id is stored.
        if(!original.headers("Domain-Name").isEmpty()
                && Objects.requireNonNull(original.header("Domain-Name")).equals("near")){
            builder.header("appName", "gpsyzl");
            String id  = PrefTool.getString("nearid");
            if(id != null && !id.isEmpty()){
                builder.header("userId", id);//near用户id
            }
        }

        Request signed = builder.build();

        Log.d("RequestHeadersLog", "--- Start Printing Request Headers ---");
        Headers headers = signed.headers();
        // headers.get returns only the last value for a name, so a repeated header is printed with
        // one value per occurrence of its name.
        for (String name : headers.names()) {
            // 登录token不输出到日志
            String value = "accessToken".equalsIgnoreCase(name) ? "***" : headers.get(name);
            Log.d("RequestHeadersLog", name + ": " + value);
        }
        Log.d("RequestHeadersLog", "--- End Printing Request Headers ---");

        return chain.proceed(signed);
    }
}
