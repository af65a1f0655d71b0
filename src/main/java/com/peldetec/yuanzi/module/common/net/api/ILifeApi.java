/*
 * Declares POST endpoints for link conversion, platform lists, fan invitations, order and flow
 * records, and withdrawal summary, fee and apply calls, each returning an RxJava 2 Observable of a
 * BaseResponse. Every path lacks a leading slash, so it is appended to the base URL path. Methods
 * without a body parameter send an empty POST body.
 */
package com.peldetec.yuanzi.module.common.net.api;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.life.AllianceConvertLinkData;
import com.lorrovia.data.life.AllianceFansListData;
import com.lorrovia.data.life.AllianceFlowData;
import com.lorrovia.data.life.AllianceHistoryProductData;
import com.lorrovia.data.life.AllianceMyInfoData;
import com.lorrovia.data.life.AllianceOrderListData;
import com.lorrovia.data.life.AlliancePlatFormData;
import com.lorrovia.data.life.AllianceWithdrawApplyData;
import com.lorrovia.data.life.AllianceWithdrawInfoData;
import com.lorrovia.data.life.AllianceWithdrawServiceData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILifeApi {


    @POST("api/convert/getPlatForm")
    Observable<BaseResponse<AlliancePlatFormData>> getPlatForm();


    @POST("api/convert/convertLink")
    Observable<BaseResponse<AllianceConvertLinkData>> convertLink(@Body RequestBody body);


    @POST("api/invitation/fanList")
    Observable<BaseResponse<AllianceFansListData>> requestFanList(@Body RequestBody body);

    @POST("api/invitation/my")
    Observable<BaseResponse<AllianceMyInfoData>> requestAllianceMyInfo();

    @POST("api/invitation/bind")
    Observable<BaseResponse<Empty>> bindFansCode(@Body RequestBody body);


    /**
     * The order list, flow list and fan list calls all take a caller-built RequestBody, which
     * Retrofit sends with the media type it was created with.
     */
    @POST("api/convert/listConvertOrder")
    Observable<BaseResponse<AllianceOrderListData>> listConvertOrder(@Body RequestBody body);


    @POST("api/tpmAccountFlow/queryFlowList")
    Observable<BaseResponse<AllianceFlowData>> queryFlowList(@Body RequestBody body);


    @POST("api/convert/listConvertRecord")
    Observable<BaseResponse<AllianceHistoryProductData>> requestListConvertRecord();


    //提币部分
    @POST("api/withdrawal/summary")
    Observable<BaseResponse<AllianceWithdrawInfoData>> requestWithdrawSummary();

    /**
     * The fee lookup and the apply call both take a caller-built RequestBody, so the fields the
     * server reads, such as the amount, are set by the caller and not by this interface.
     */
    @POST("api/withdrawal/getServiceAmount")
    Observable<BaseResponse<AllianceWithdrawServiceData>> getServiceAmount(@Body RequestBody body);

    @POST("api/withdrawal/apply")
    Observable<BaseResponse<AllianceWithdrawApplyData>> requestApplyWithdraw(@Body RequestBody body);

}
