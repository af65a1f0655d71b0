/*
 * Builds one shared Retrofit instance lazily. On the first getInstance call, the constructor
 * builds an OkHttpClient with header, time-calibration and common-parameter interceptors (plus
 * logging in debug), wraps it through RetrofitUrlManager, and then builds Retrofit with a base URL
 * chosen from LifeConfig. createService turns API interfaces into implementations backed by that
 * Retrofit. LifeConfig's host URL and online and debug flags are read only once, so they must be
 * set before the first getInstance call.
 */
package com.sydator.wangzhuan.common.net;

import android.text.TextUtils;

import com.sydator.wangzhuan.common.init.LifeConfig;
import com.sydator.wangzhuan.common.net.interceptor.LifeLoggingInterceptor;
import com.sydator.wangzhuan.common.net.interceptor.LifeTimeCalibrationInterceptor;
import com.sydator.wangzhuan.common.net.interceptor.LifeUnifiedRequestInterceptor;
import com.sydator.wangzhuan.common.net.interceptor.ModuleLifeUnifiedHeaderInterceptor;
import com.socks.library.KLog;

import java.net.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class LifeBaseRetrofitClient {

    public String TEST_URL = "http://test.api.example/";//测试环境
    public String ONLINE_URL = "https://api.example/";//正式环境
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed client
     * to other threads.
     */
    private static volatile LifeBaseRetrofitClient baseRetrofitClient = null;
    private Retrofit retrofit = null;

    private LifeBaseRetrofitClient() {
        retrofit = initRetrofit(initOkHttp());
    }

    public static LifeBaseRetrofitClient getInstance() {
        if (baseRetrofitClient == null) {
            synchronized (LifeBaseRetrofitClient.class) {
                if (baseRetrofitClient == null) {
                    baseRetrofitClient = new LifeBaseRetrofitClient();
                }
            }
        }
        return baseRetrofitClient;
    }

    /**
     * 构建Retrofit
     */
    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        // A non-empty configured host overrides both fields, so isOnLine then selects the same
        // address either way.
        if (!TextUtils.isEmpty(LifeConfig.getInstance().getHostUrl())) {
            ONLINE_URL = LifeConfig.getInstance().getHostUrl();
            TEST_URL = LifeConfig.getInstance().getHostUrl();
            KLog.d("", "testUrl==" + TEST_URL + "----lineUrl==" + ONLINE_URL);
        }
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(LifeConfig.getInstance().isOnLine() ? ONLINE_URL : TEST_URL)//默认请求地址
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * 构建OkHttpClient
     */
    public OkHttpClient initOkHttp() {
        // OkHttp runs application interceptors in the order they were added: header, time
        // calibration, common parameters, then logging last. The logger therefore sees the request
        // as the first three changed it.
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        //公共请求头拦截器
        builder.addInterceptor(new ModuleLifeUnifiedHeaderInterceptor());
        //时间校准拦截器
        builder.addInterceptor(new LifeTimeCalibrationInterceptor());
        //公共请求参数拦截器
        builder.addInterceptor(new LifeUnifiedRequestInterceptor());
        //只使用HTTP/1.1
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);
        // OkHttp requires HTTP_1_1 in this list, and with it as the only entry, HTTP/2 is never
        // negotiated.
        builder.protocols(protocols);

        //设置超时
        builder.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);

        if (LifeConfig.getInstance().isDebug()) {
            //构建日志拦截器,设置日志打印等级
            LifeLoggingInterceptor logging = new LifeLoggingInterceptor()
                    .setLevel(LifeLoggingInterceptor.Level.BODY);
            builder.addInterceptor(logging);
        } else {
            // Outside debug, requests connect directly and ignore any proxy configured on the
            // device.
            builder.proxy(Proxy.NO_PROXY);//不使用代理
        }

        // RetrofitUrlManager.with adds its own interceptor to the builder so that base URLs can be
        // switched at runtime; build then produces the client that every service shares.
        return RetrofitUrlManager.getInstance()
                .with(builder) //构建 Okhttp
                .build();
    }

    /**
     * Each call returns a new implementation of the annotated interface, and all of them use the
     * single OkHttpClient built above.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }
}
