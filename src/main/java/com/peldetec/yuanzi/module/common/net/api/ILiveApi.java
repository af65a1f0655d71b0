/*
 * Declares POST endpoints for anchor commission and withdrawals, chat muting, live welfare
 * rewards, room closing and an in-room question game, each returning an RxJava 2 Observable of a
 * BaseResponse. Only queryCommissionSummary takes no body, so Retrofit sends it an empty POST
 * body. Every other method takes a caller-built RequestBody that is sent with its own media type
 * and skips the converter. All paths lack a leading slash, so they are appended to the base URL
 * path.
 */
package com.peldetec.yuanzi.module.common.net.api;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.live.LiveAnchorCommissionData;
import com.lorrovia.data.live.LiveAnchorCommissionWithdrawData;
import com.lorrovia.data.live.LiveAnchorOrderRecordData;
import com.lorrovia.data.live.LiveAnchorWithdrawRecordData;
import com.lorrovia.data.live.LiveAskAwardResultBean;
import com.lorrovia.data.live.LiveAskJoinResultBean;
import com.lorrovia.data.live.LiveAskResultBean;
import com.lorrovia.data.live.LiveAskUseAliveResultBean;
import com.lorrovia.data.live.LiveCurrentMuteBean;
import com.lorrovia.data.live.LiveGetWelfareResultBean;
import com.lorrovia.data.live.LiveMuteListBean;
import com.lorrovia.data.live.LiveQuestionJoinBean;
import com.lorrovia.data.live.LiveQuestionResultBean;
import com.lorrovia.data.live.LiveWelfareFinishResultBean;
import com.lorrovia.data.live.RoomDestroyResultBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ILiveApi {

    @POST("api/anchorCommission/queryCommissionSummary")
    Observable<BaseResponse<LiveAnchorCommissionData>> queryCommissionSummary();

    @POST("api/anchorCommission/queryOrderList")
    Observable<BaseResponse<LiveAnchorOrderRecordData>> queryOrderList(@Body RequestBody body);

    @POST("api/anchorCommission/queryWithdrawRecordList")
    Observable<BaseResponse<LiveAnchorWithdrawRecordData>> queryWithdrawRecordList(@Body RequestBody body);

    @POST("api/anchorCommission/withdraw")
    Observable<BaseResponse<LiveAnchorCommissionWithdrawData>> anchorWithdraw(@Body RequestBody body);

    /**
     * Mute and unmute return only an Empty payload, so if the caller needs the resulting state, it
     * can read it back with queryMuteStatus or queryMuteUserList.
     */
    @POST("api/atoshiShopLive/mute")
    Observable<BaseResponse<Empty>> muteRoomUser(@Body RequestBody body);

    @POST("api/atoshiShopLive/unMute")
    Observable<BaseResponse<Empty>> unMuteRoomUser(@Body RequestBody body);

    @POST("api/atoshiShopLive/queryMuteStatus")
    Observable<BaseResponse<LiveCurrentMuteBean>> queryMuteStatus(@Body RequestBody body);

    @POST("api/atoshiShopLive/queryMuteUserList")
    Observable<BaseResponse<LiveMuteListBean>> queryMuteUserList(@Body RequestBody body);

    @POST("api/atoshiShopLiveWelfare/reportFinish")
    Observable<BaseResponse<LiveWelfareFinishResultBean>> reportLiveWelfareFinish(@Body RequestBody body);

    @POST("api/atoshiShopLiveWelfare/getLiveWelfare")
    Observable<BaseResponse<LiveGetWelfareResultBean>> getLiveWelfare(@Body RequestBody body);

    @POST("api/atoshiShopLive/closeRoom")
    Observable<BaseResponse<RoomDestroyResultBean>> destroyRoom(@Body RequestBody body);

    @POST("api/atoshiShopLiveQuestion/getJoinInfo")
    Observable<BaseResponse<LiveAskJoinResultBean>> getAskJoinInfo(@Body RequestBody body);

    @POST("api/atoshiShopLiveQuestion/joinQuestion")
    Observable<BaseResponse<LiveQuestionJoinBean>> joinAskQuestion(@Body RequestBody body);

    @POST("api/atoshiShopLiveQuestion/getQuestion")
    Observable<BaseResponse<LiveQuestionResultBean>> getAskQuestion(@Body RequestBody body);

    /**
     * answerQuestion and getAnswer decode into the same LiveAskResultBean, so a change to that
     * class affects both calls.
     */
    @POST("api/atoshiShopLiveQuestion/answerQuestion")
    Observable<BaseResponse<LiveAskResultBean>> answerQuestion(@Body RequestBody body);

    @POST("api/atoshiShopLiveQuestion/useResurrection")
    Observable<BaseResponse<LiveAskUseAliveResultBean>> useResurrection(@Body RequestBody body);

    @POST("api/atoshiShopLiveQuestion/getAnswer")
    Observable<BaseResponse<LiveAskResultBean>> getAnswer(@Body RequestBody body);

    /**
     * getAskAward and getAwardUserNum are separate endpoints that share one result type,
     * LiveAskAwardResultBean, so a change to that class affects both calls.
     */
    @POST("api/atoshiShopLiveQuestion/getAward")
    Observable<BaseResponse<LiveAskAwardResultBean>> getAskAward(@Body RequestBody body);

    @POST("api/atoshiShopLiveQuestion/getAwardUserNum")
    Observable<BaseResponse<LiveAskAwardResultBean>> getAwardUserNum(@Body RequestBody body);

}
