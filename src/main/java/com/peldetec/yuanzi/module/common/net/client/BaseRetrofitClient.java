/*
 * Builds one process-wide Retrofit instance and hands out service proxies from it. getInstance
 * lazily creates the singleton. Its field initializers then build the OkHttp client and wrap it in
 * Retrofit with RxJava2 call adapting and Gson conversion, using the base URL from OnlineConfig.
 * createService is the only way callers reach the Retrofit instance.
 */
package com.peldetec.yuanzi.module.common.net.client;

import com.peldetec.yuanzi.module.common.net.config.INetConfig;
import com.peldetec.yuanzi.module.common.net.config.OnlineConfig;
import com.peldetec.yuanzi.module.common.net.helper.RetrofitUrlManagerHelper;
import com.peldetec.yuanzi.module.common.net.interceptor.LoggingInterceptor;
import com.peldetec.yuanzi.module.common.net.interceptor.TimeCalibrationInterceptor;
import com.peldetec.yuanzi.module.common.net.interceptor.UnifiedHeaderInterceptor;
import com.peldetec.yuanzi.module.common.net.interceptor.UnifiedRequestInterceptor;
import com.peldetec.yuanzi.module.common.net.interceptor.UnifiedRequestUrlInterceptor;

import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseRetrofitClient {
    private static volatile BaseRetrofitClient baseRetrofitClient;
    /**
     * Must stay declared before retrofit: field initializers run in textual order and initRetrofit
     * reads config, so swapping them would hit a null config.
     */
    private  INetConfig config = new OnlineConfig();
    /**
     * The base URL is read once here, so a later change in what OnlineConfig would pick does not
     * reach this client.
     */
    private Retrofit retrofit = initRetrofit(initOkHttp());

    private BaseRetrofitClient(){ }


    public <T> T createService(Class<T> cls){
        return retrofit.create(cls);
    }

    /** 获取单例 */
    public static BaseRetrofitClient getInstance(){
        // Double-checked locking; the volatile field keeps other threads from seeing a partly
        // built instance.
        if (baseRetrofitClient == null){
            synchronized (BaseRetrofitClient.class){
                if (baseRetrofitClient == null){
                    baseRetrofitClient = new BaseRetrofitClient();
                }
            }
        }
        return baseRetrofitClient;
    }

    private Retrofit initRetrofit(OkHttpClient okHttpClient){
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(config.getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**  初始配置okhttp */
    public OkHttpClient initOkHttp(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Application interceptors run in the order they are added, so the logger added last sees
        // the request after these four have changed it.
        builder.addInterceptor(new UnifiedHeaderInterceptor());         // 统一设置请求头
        builder.addInterceptor(new TimeCalibrationInterceptor());       // 校时
        builder.addInterceptor(new UnifiedRequestInterceptor());        // 统一请求拦截器
        builder.addInterceptor(new UnifiedRequestUrlInterceptor());

        builder.connectTimeout(5, TimeUnit.SECONDS);
        builder.writeTimeout(60,TimeUnit.SECONDS);
        builder.readTimeout(60,TimeUnit.SECONDS);

        builder.proxy(Proxy.NO_PROXY);
        builder.addInterceptor(new LoggingInterceptor().setLevel(LoggingInterceptor.Level.BODY));
        return RetrofitUrlManagerHelper.INSTANCE.setDomain().with(builder).build();


    }
}
