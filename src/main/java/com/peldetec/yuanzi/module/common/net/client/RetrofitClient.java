/*
 * Static facade that forwards every call unchanged to one shared RetrofitNetWorkImpl, so callers
 * need no instance. The asynchronous methods report through the given CallBack or
 * OnDownloadListener, while syncGet returns its result directly.
 */
package com.peldetec.yuanzi.module.common.net.client;

import android.content.Context;

import com.peldetec.yuanzi.module.common.net.RetrofitNetWorkImpl;
import com.peldetec.yuanzi.module.common.net.entity.RequestEntity;
import com.peldetec.yuanzi.module.common.net.interfaces.CallBack;
import com.peldetec.yuanzi.module.common.net.interfaces.INetWork;
import com.peldetec.yuanzi.module.common.net.interfaces.OnDownloadListener;

import okhttp3.ResponseBody;

public class RetrofitClient {
    /**
     * Created once when the class loads and shared by all the static methods; it is declared with
     * the raw INetWork type, so its results come back untyped.
     */
    private static final INetWork pWork = new RetrofitNetWorkImpl<>();

    /**
     * get 请求
     */
    public static <T> void get(Context context, RequestEntity requestEntity, CallBack<T> callBack) {
        pWork.get(context, requestEntity, callBack);
    }

    /**
     * post 请求
     */
    public static <T> void post(Context mContext, RequestEntity requestEntity, CallBack<T> callBack) {
        pWork.post(mContext, requestEntity, callBack);
    }

    /**
     * 发送json格式post请求
     */
    public static <T> void postJson(Context mContext, RequestEntity requestEntity, CallBack<T> callBack) {
        pWork.postJson(mContext, requestEntity, callBack);
    }

    /**
     * put 请求
     */
    public static <T> void put(Context mContext, RequestEntity requestEntity, CallBack<T> callBack) {
        pWork.put(mContext, requestEntity, callBack);
    }

    /**
     * delete 请求
     */
    public static <T> void delete(Context mContext, RequestEntity requestEntity, CallBack<T> callBack) {
        pWork.delete(mContext, requestEntity, callBack);
    }

    /**
     * 同步 get 请求
     */
    public static <T> T syncGet(Context context, RequestEntity requestEntity, Class<T> cls) {
        // The raw interface returns an untyped value, so this cast is unchecked; a mismatch with
        // cls shows up as a ClassCastException where the caller assigns the result, not here.
        return (T) pWork.syncGet(context, requestEntity, cls);
    }


    /**
     * 文件 下载
     */
    public static <T> void downloadFile(Context mContext, String url, String filePath, String fileName, OnDownloadListener<ResponseBody> onDownloadListener) {
        // The type parameter T is not used here; results reach the caller only through the
        // listener.
        pWork.downloadFile(mContext, url, filePath, fileName, onDownloadListener);
    }
}
