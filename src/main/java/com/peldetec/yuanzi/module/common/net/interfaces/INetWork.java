/*
 * Contract for the network client. Each asynchronous call takes a Context and a RequestEntity and
 * reports to a typed CallBack, while downloads report to an OnDownloadListener. syncGet has its
 * own type parameter and returns its result directly as the given class.
 */
package com.peldetec.yuanzi.module.common.net.interfaces;

import android.content.Context;

import com.peldetec.yuanzi.module.common.net.entity.RequestEntity;

import okhttp3.ResponseBody;

/**
 * explain：网络请求接口
 */
public interface INetWork<T> {
    void get(Context context, RequestEntity entity, CallBack<T> callback);

    void downloadFile(Context context,String url,String storePath,String fileName,OnDownloadListener<ResponseBody> listener);

    void post(Context context, RequestEntity entity, CallBack<T> callback);

    void postJson(Context context, RequestEntity entity, CallBack<T> callback);

    void put(Context context, RequestEntity entity, CallBack<T> callback);

    void delete(Context context, RequestEntity entity, CallBack<T> callback);

    <T> T syncGet(Context context, RequestEntity entity, Class<T> clazz);
}
