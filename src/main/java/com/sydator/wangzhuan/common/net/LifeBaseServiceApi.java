/*
 * Declares Retrofit endpoints for login and for adding a welfare ad record. Each posts a map as a
 * JSON body through the Gson converter and emits the server's wrapped response through an RxJava
 * Observable.
 */
package com.sydator.wangzhuan.common.net;

import com.sydator.wangzhuan.common.bean.AdAwardBean;
import com.sydator.wangzhuan.common.bean.LifeBaseResponse;
import com.sydator.wangzhuan.common.bean.LoginLeBean;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The paths begin with "/", so Retrofit resolves them from the host root and ignores any path
 * segment in the base URL.
 */
public interface LifeBaseServiceApi {

    /**
     * 登录
     */
    @POST("/api/user/login")
    Observable<LifeBaseResponse<LoginLeBean>> login(@Body Map<String, Object> body);

    /**
     * 添加福利广告记录
     */
    @POST("/api/welfareAdvertisement/addWelfareRecord")
    Observable<LifeBaseResponse<AdAwardBean>> addAward(@Body Map<String, Object> body);
}
