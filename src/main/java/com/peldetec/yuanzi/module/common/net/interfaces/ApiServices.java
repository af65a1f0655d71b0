/*
 * Retrofit service for generic calls. Each method takes a path or full URL plus parameter and
 * header maps, so one interface serves every endpoint through RxJava Observables.
 */
package com.peldetec.yuanzi.module.common.net.interfaces;

import com.lorrovia.data.base.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiServices {
    @Streaming
    @GET
    Observable<ResponseBody> downloadFile(@Url String fileUrl);

    @GET
    Observable<BaseResponse> get(@Url String fileUrl, @QueryMap Map<String, Object> map, @HeaderMap Map<String, String> headers);

    /**
     * encoded = true inserts urlSuffix without escaping, so slashes stay path separators. The
     * field map becomes a form body.
     */
    @FormUrlEncoded
    @PUT("{urlPath}")
    Observable<BaseResponse> put(@Path(value = "urlPath", encoded = true) String urlSuffix, @FieldMap Map<String, Object> map, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @POST("{urlPath}")
    Observable<BaseResponse> post(@Path(value = "urlPath", encoded = true) String urlSuffix, @FieldMap Map<String, Object> map, @HeaderMap Map<String, String> headers);

    /**
     * The RequestBody is sent as given; it is signed downstream when its type is JSON or absent.
     */
    @POST("{urlPath}")
    Observable<BaseResponse> postJson(@Path(value = "urlPath", encoded = true) String urlSuffix, @Body RequestBody body, @HeaderMap Map<String, String> headers);

    @FormUrlEncoded
    @HTTP(method = "DELETE", path = "{urlPath}", hasBody = true)
    Observable<BaseResponse> delete(@Path(value = "urlPath", encoded = true) String urlSuffix, @FieldMap Map<String, Object> map, @HeaderMap Map<String, String> headers);
}
