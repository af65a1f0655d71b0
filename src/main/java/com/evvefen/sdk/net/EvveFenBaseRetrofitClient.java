/*
 * Lazily builds one process-wide Retrofit instance and hands out service proxies from it. The
 * constructor first assembles the OkHttp client, with header, time-calibration and request
 * interceptors in that order, and then passes it to Retrofit. The base URL, timeouts, proxy and
 * body logging all switch on ExpandKt.getBuildConfigOnline(). RetrofitUrlManager wraps the builder
 * last, so that library can redirect the base URL at runtime.
 */
package com.evvefen.sdk.net;

import com.evvefen.sdk.expand.ExpandKt;
import com.evvefen.sdk.net.interceptor.LoggingInterceptor;
import com.evvefen.sdk.net.interceptor.TimeCalibrationInterceptor;
import com.evvefen.sdk.net.interceptor.UnifiedHeaderInterceptor;
import com.evvefen.sdk.net.interceptor.UnifiedRequestInterceptor;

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

public class EvveFenBaseRetrofitClient {

    private Retrofit retrofit;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built client to
     * other threads. Without it, another thread could see a non-null reference whose retrofit
     * field is not yet set.
     */
    private static volatile EvveFenBaseRetrofitClient baseRetrofitClient;
    /**
     * These URLs are public and not final, but they are read only once, in initRetrofit when the
     * singleton is built. Changing them after the first getInstance call does not affect this
     * client.
     */
    public static String ONLINE_URL = "https://api.videoservice.example/";
    public static String TEST_URL = "http://newsapp-test.videoservice.example/";

    public static EvveFenBaseRetrofitClient getInstance() {
        if (baseRetrofitClient == null) {
            synchronized (EvveFenBaseRetrofitClient.class) {
                if (baseRetrofitClient == null) {
                    baseRetrofitClient = new EvveFenBaseRetrofitClient();
                }
            }
        }
        return baseRetrofitClient;
    }

    private EvveFenBaseRetrofitClient() {
        retrofit = initRetrofit(initOkHttp());
    }

    /**
     * Each call creates a new proxy from the shared Retrofit. All of these proxies share one
     * OkHttpClient and its connection pool.
     */
    public <T> T createService(Class<T> service) {
        return retrofit.create(service);
    }

    private Retrofit initRetrofit(OkHttpClient mokHttpClient) {
        return new Retrofit.Builder()
                .client(mokHttpClient)
                .baseUrl(ExpandKt.getBuildConfigOnline() ? ONLINE_URL : TEST_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Builds a fresh OkHttpClient on every call. It is public, so other callers can get a client
     * with the same interceptor chain, separate from the singleton's.
     */
    public OkHttpClient initOkHttp() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 统一请求头拦截
        builder.addInterceptor(new UnifiedHeaderInterceptor());
        //服务器与本地时间同步
        builder.addInterceptor(new TimeCalibrationInterceptor());
        // 统一请求验证拦截
        builder.addInterceptor(new UnifiedRequestInterceptor());
        //仅使用HTTP/1.1
        List<Protocol> protocols = new ArrayList<>();
        protocols.add(Protocol.HTTP_1_1);
        builder.protocols(protocols);
        // Online builds use 15 s to connect and 60 s for write and read. Other builds use 5 s for
        // all three.
        builder.connectTimeout(ExpandKt.getBuildConfigOnline() ? 15 : 5, TimeUnit.SECONDS)
                .writeTimeout(ExpandKt.getBuildConfigOnline() ? 60 : 5, TimeUnit.SECONDS)
                .readTimeout(ExpandKt.getBuildConfigOnline() ? 60 : 5, TimeUnit.SECONDS);
        // Online builds bypass any system proxy. Other builds instead log full request and
        // response bodies. Because the logging interceptor is added after the other three, it sees
        // each request after they have changed it.
        if (ExpandKt.getBuildConfigOnline()) {
            //取消系统在线时的wifi代理
            builder.proxy(Proxy.NO_PROXY);
        } else {
            builder.addInterceptor(new LoggingInterceptor().setLevel(LoggingInterceptor.Level.BODY));
        }
        // with(builder) adds RetrofitUrlManager's own interceptor before build, so its URL
        // rewriting applies to every request made by this client.
        return RetrofitUrlManager.getInstance().with(builder).build();
    }

}
