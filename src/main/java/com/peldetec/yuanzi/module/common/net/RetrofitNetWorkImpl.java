/*
 * Implements INetWork on Retrofit and RxJava. Each HTTP method builds an ApiServices call from a
 * RequestEntity's url, params and headers, applies the RxHelper transformer for the given context,
 * and subscribes a MyObserver. Successful results arrive untyped and are converted to the
 * callback's type by a JSON round trip through a shared Gson instance. Conversion errors and
 * server failures both end in callBack.onFailure. Subscribing starts the request, so each method
 * invocation makes one call, and results come back only through the callback.
 */
package com.peldetec.yuanzi.module.common.net;

import android.content.Context;

import com.google.gson.Gson;
import com.peldetec.yuanzi.module.common.net.client.BaseRetrofitClient;
import com.peldetec.yuanzi.module.common.net.entity.MyObserver;
import com.peldetec.yuanzi.module.common.net.entity.RequestEntity;
import com.peldetec.yuanzi.module.common.net.helper.RxHelper;
import com.peldetec.yuanzi.module.common.net.interfaces.ApiServices;
import com.peldetec.yuanzi.module.common.net.interfaces.CallBack;
import com.peldetec.yuanzi.module.common.net.interfaces.INetWork;
import com.peldetec.yuanzi.module.common.net.interfaces.OnDownloadListener;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * T is only a label for callers. Because of type erasure, the real conversion target at runtime is
 * callBack.getType(), so that type must describe the JSON shape of the response.
 */
public class RetrofitNetWorkImpl<T> implements INetWork<T> {

    /**
     * One Gson per instance, used both to write postJson bodies and to re-read every response; the
     * observer callbacks reach it through the enclosing instance.
     */
    private Gson gson = new Gson();

    /**
     * Passes url, params map and headers to ApiServices.get with no copying or validation here, so
     * a null entity throws before any request is made.
     */
    @Override
    public void get(Context context, final RequestEntity entity, final CallBack<T> callBack) {
        BaseRetrofitClient
                .getInstance()
                .createService(ApiServices.class)
                .get(entity.getUrl(), entity.getParams(), entity.headers)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver(context) {
                    @Override
                    public void onSuccess(Object model) {
                        try {
                            // The observer yields an untyped object. Writing it to JSON and
                            // reading it back with callBack.getType() turns it into T. Any
                            // exception here, including one thrown inside callBack.onSuccess, is
                            // printed and then reported to the caller through onFailure.
                            String str = gson.toJson(model);
                            callBack.onSuccess(gson.fromJson(str, callBack.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // The base MyObserver handling runs first, then the caller is told, with
                        // code and msg passed through unchanged.
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }

    /**
     * Same flow as get but through ApiServices.post with the params map. A response that does not
     * match callBack.getType() is reported as code -1 with the parse message.
     */
    @Override
    public void post(Context context, final RequestEntity entity, final CallBack<T> callBack) {
        BaseRetrofitClient
                .getInstance()
                .createService(ApiServices.class)
                .post(entity.getUrl(), entity.getParams(), entity.headers)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver(context) {
                    @Override
                    public void onSuccess(Object t) {
                        try {
                            String str = gson.toJson(t);
                            callBack.onSuccess(gson.fromJson(str, callBack.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }

    /**
     * Unlike post, the params are not sent as a map: they are serialized into one JSON document
     * and sent as the raw request body.
     */
    @Override
    public void postJson(Context context, final RequestEntity entity, final CallBack<T> callBack) {
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");
        // For example, params {page=1} become the body {"page":1}, and the charset in the media
        // type makes OkHttp encode the string as UTF-8. A null params map is written by Gson as
        // the text null.
        RequestBody requestBody = RequestBody.create(mediaType, gson.toJson(entity.getParams()));
        BaseRetrofitClient
                .getInstance()
                .createService(ApiServices.class)
                .postJson(entity.getUrl(), requestBody, entity.headers)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver(context) {
                    @Override
                    public void onSuccess(Object t) {
                        try {
                            String str = gson.toJson(t);
                            callBack.onSuccess(gson.fromJson(str, callBack.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // super.onFailure is not called here, so the base MyObserver onFailure
                        // logic does not run for postJson failures, while every other method runs
                        // it before the callback.
                        callBack.onFailure(code, msg);
                    }
                });
    }


    /**
     * PUT with the params map; conversion, errors and the -1 failure code behave as in get.
     */
    @Override
    public void put(Context context, final RequestEntity entity, final CallBack<T> callBack) {
        BaseRetrofitClient
                .getInstance()
                .createService(ApiServices.class)
                .put(entity.getUrl(), entity.getParams(), entity.headers)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver(context) {
                    @Override
                    public void onSuccess(Object t) {
                        try {
                            String str = gson.toJson(t);
                            callBack.onSuccess(gson.fromJson(str, callBack.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }

    /**
     * DELETE with the params map, handled the same way as put.
     */
    @Override
    public void delete(Context context, final RequestEntity entity, final CallBack<T> callBack) {
        BaseRetrofitClient
                .getInstance()
                .createService(ApiServices.class)
                .delete(entity.getUrl(), entity.getParams(), entity.headers)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver(context) {
                    @Override
                    public void onSuccess(Object t) {
                        try {
                            String str = gson.toJson(t);
                            callBack.onSuccess(gson.fromJson(str, callBack.getType()));
                        } catch (Exception e) {
                            e.printStackTrace();
                            callBack.onFailure(-1, e.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }

    @Override
    public Object syncGet(Context context, RequestEntity entity, Class clazz) {
        return null;
    }

    /**
     * Requests url through ApiServices.downloadFile with no params or headers from a
     * RequestEntity; failures go through the base handler and then callBack.onFailure.
     */
    @Override
    public void downloadFile(Context context, String tag, String url, String savePath, final OnDownloadListener<ResponseBody> callBack) {
        BaseRetrofitClient
                .getInstance()
                .createService(ApiServices.class)
                .downloadFile(url)
                .compose(RxHelper.observableIO2Main(context))
                .subscribe(new MyObserver(context) {
                    @Override
                    public void onSuccess(Object t) {
                        try {
                            String str = gson.toJson(t);
                            ((ResponseBody) gson.fromJson(str, callBack.getType())).byteStream();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        super.onFailure(code, msg);
                        callBack.onFailure(code, msg);
                    }
                });
    }

}
