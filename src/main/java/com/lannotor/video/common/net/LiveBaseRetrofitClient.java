/*
 * Builds one shared Retrofit instance on first use and hands out service proxies from it. The
 * OkHttp client gets the header, time calibration and unified request interceptors in that order,
 * is limited to HTTP/1.1 and given timeouts. It adds body logging in debug mode and disables
 * proxies otherwise, and RetrofitUrlManager wraps the builder. The base URL is picked from
 * LiveConfig's online flag at construction, so changing that flag later does not affect the
 * existing client.
 */
package com.lannotor.video.common.net;

import com.lannotor.video.common.init.LiveConfig;
import com.lannotor.video.common.net.interceptor.LiveLoggingInterceptor;
import com.lannotor.video.common.net.interceptor.LiveTimeCalibrationInterceptor;
import com.lannotor.video.common.net.interceptor.LiveUnifiedRequestInterceptor;
import com.lannotor.video.common.net.interceptor.ModuleLiveUnifiedHeaderInterceptor;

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

/**
 * 基类请求client 封装单利模式
 */
public class LiveBaseRetrofitClient {

    private Retrofit retrofit;

    /**
     * These are public and non-final, but only the values present when the singleton is first
     * built are used.
     */
    public static String TEST_URL = "http://test.server.example/";//测试地址
    public static String ONLINE_URL = "https://api.server.example/";//线上地址

    private static volatile LiveBaseRetrofitClient baseRetrofitClient;

    /**
     * Each call returns a proxy for the given interface; all proxies share one OkHttp client and
     * base URL.
     */
    public <T> T createService(Class<T> clz) {
        return retrofit.create(clz);
    }

    private LiveBaseRetrofitClient() {
        retrofit = initRetrofit(initOkHttp());
    }

    /**
     * Double-checked locking, relying on the volatile field so other threads never see a partly
     * built client.
     */
    public static LiveBaseRetrofitClient getInstance() {
        if (baseRetrofitClient == null) {
            synchronized (LiveBaseRetrofitClient.class) {
                if (null == baseRetrofitClient)
                    baseRetrofitClient = new LiveBaseRetrofitClient();
            }
        }
        return baseRetrofitClient;
    }



    private Retrofit initRetrofit(OkHttpClient okHttpClient) {
        System.out.println("alex----initRetrofit----"+LiveConfig.getInstance().isOnLine());
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(LiveConfig.getInstance().isOnLine() ? ONLINE_URL : TEST_URL)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public OkHttpClient initOkHttp() {
        final OkHttpClient.Builder okHttpBuider = new OkHttpClient.Builder();
        okHttpBuider.addInterceptor(new ModuleLiveUnifiedHeaderInterceptor());
        okHttpBuider.addInterceptor(new LiveTimeCalibrationInterceptor());
        okHttpBuider.addInterceptor(new LiveUnifiedRequestInterceptor());
        List<Protocol> protocolList = new ArrayList<>();
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        protocolList.add(okhttp3.Protocol.HTTP_1_1);
        okHttpBuider.protocols(protocolList);
        // Connecting may take 15 seconds; writing and reading may each take 60.
        okHttpBuider.connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS);
        // Added after the other interceptors, the logger sees requests with their changes applied;
        // outside debug, requests bypass any system proxy instead.
        if (LiveConfig.getInstance().isDebug()) {
            LiveLoggingInterceptor logging = new LiveLoggingInterceptor();
            logging.setLevel(LiveLoggingInterceptor.Level.BODY);
            okHttpBuider.addInterceptor(logging);
        } else {
            //不使用代理
            okHttpBuider.proxy(Proxy.NO_PROXY);
        }

        // Wrapping the builder lets RetrofitUrlManager change request hosts at runtime on top of
        // the fixed base URL.
        return RetrofitUrlManager.getInstance().with(okHttpBuider).build();
    }
}
