/*
 * Declares Retrofit endpoints for ads, welfare rewards, sign-in, exchange, game and information
 * features, each returning an RxJava Observable that makes the call on subscription. Most
 * responses are wrapped in BaseResponse, but the hot-search and recommend lists return HotSearch
 * directly. Bodies take three forms: a prebuilt RequestBody sent as is, a Map or object serialized
 * by the configured converter, or none. Some calls add an accessToken header per call, some a
 * fixed Domain-Name header, and a few use absolute URLs that bypass the base URL.
 */
package com.peldetec.yuanzi.module.common.net.api;

import com.lorrovia.data.ad.AdAward;
import com.lorrovia.data.ad.AdAwardInfoBean;
import com.lorrovia.data.ad.AdBannerConfigBean;
import com.lorrovia.data.ad.AtosCurrentPriceBean;
import com.lorrovia.data.ad.CommonPageInfo;
import com.lorrovia.data.ad.DiscoverPageBean;
import com.lorrovia.data.ad.ExchangeListBean;
import com.lorrovia.data.ad.GameCenterBanner;
import com.lorrovia.data.ad.GameEvaluate;
import com.lorrovia.data.ad.GamePostItem;
import com.lorrovia.data.ad.HotSearch;
import com.lorrovia.data.ad.InformationList;
import com.lorrovia.data.ad.LeLivingBean;
import com.lorrovia.data.ad.LeQuerySignBean;
import com.lorrovia.data.ad.LeSignAwardBean;
import com.lorrovia.data.ad.LeWelfareDaily;
import com.lorrovia.data.ad.OpenImageTextAd;
import com.lorrovia.data.ad.OpenScreenAd;
import com.lorrovia.data.ad.QueryAtosPriceBean;
import com.lorrovia.data.ad.QueryTaSignIn;
import com.lorrovia.data.ad.SkimBean;
import com.lorrovia.data.ad.StrategyAdBean;
import com.lorrovia.data.ad.SurplusCountBean;
import com.lorrovia.data.ad.TuiaBean;
import com.lorrovia.data.ad.UserSignBean;
import com.lorrovia.data.ad.VideoAtos;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.ExchangeAtosConfigBean;
import com.lorrovia.data.common.GameCenterList;
import com.lorrovia.data.common.LeCoinsBalanceBean;
import com.lorrovia.data.common.LeTopicPageConfigBean;
import com.peldetec.yuanzi.module.common.bean.MxMini;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface IAdApi {
    /**
     * 放弃使用
     */
    @Deprecated
    @POST("api/welfareOpenScreenAdvertisement/queryWelfareOpenScreenAdvertisements")
    Observable<BaseResponse<OpenScreenAd>> getOpenScreenAd();
    /**
     * 开屏新接口
     */
    @POST("/api/atoverse/welfareOpenScreenAdvertisement/openScreenAd")
    Observable<BaseResponse<StrategyAdBean>> getOpenScreenAdNew();

    /**
     * 放弃使用
     */
    @Deprecated
    @POST("api/welfareVideoAdvertisement/queryWelfareVideoAdvertisements")
    Observable<BaseResponse<OpenScreenAd>> getVideoAd();
    /**
     * 视频新接口
     */
    @POST("/api/atoverse/welfareVideoAdvertisement/welfareVideoAd")
    Observable<BaseResponse<StrategyAdBean>> getVideoAdNew();

    /**
     * A RequestBody parameter bypasses the converter, so the caller picks the content type and
     * bytes.
     */
    @POST("api/openScreenAdRecord/saveOpenScreenAdRecord")
    Observable<BaseResponse<Empty>> commitAdInfo(@Body RequestBody body);

    /**
     * 校验用户是否可用领取广告奖励
     */
    @POST("api/user/queryReceiveLimit")
    Observable<BaseResponse<Empty>> checkUserReceiveLimit(@Body RequestBody body);

    /**
     * Map bodies are serialized by the converter Retrofit was built with; Retrofit rejects a null
     * body before sending.
     */
    @POST("api/user/queryAdvertisement")
    Observable<BaseResponse<AdAwardInfoBean>> getAdAwardInfo(@Body Map<String, Object> param);

    @POST("api/user/getRestTimes")
    Observable<BaseResponse<SurplusCountBean>> querySurplusCount(@Body Map<String, Object> param);

    /**
     * A null token makes Retrofit omit the accessToken header rather than send an empty one.
     */
    @POST("api/user/addWelfareRecord")
    Observable<BaseResponse<AdAward>> addWelfwareAward(@Header("accessToken") String token, @Body RequestBody body);

    @POST("/api/leShuaAtos/queryAtosHistoryList")
    Observable<BaseResponse<QueryAtosPriceBean>> queryListAtos(@Body RequestBody body);

    /**
     * The fixed Domain-Name header is sent with every call, and videoStatus uses the same game2
     * value.
     */
    @POST("api/video/atos")
    @Headers("Domain-Name: game2")
    Observable<BaseResponse<VideoAtos>> videoAward(@Body Map<String, Object> param);

    @POST("api/video/status")
    @Headers("Domain-Name: game2")
    Observable<BaseResponse<VideoAtos>> videoStatus(@Body Map<String, Object> param);


    @POST("/api/leShuaPageConfiguration/queryPageConfiguration")
    Observable<BaseResponse<LeTopicPageConfigBean>> queryLeTopicPageConfig(@Body Map<String, Object> param);

    @POST("/api/leShuaAdPageBanner/queryOne")
    Observable<BaseResponse<AdBannerConfigBean>> queryLeBannerConfig(@Body Map<String, Object> param);

    /**
     * These balance and sign-in calls take a prebuilt RequestBody, so the caller serializes the
     * payload itself.
     */
    @POST("/api/leShuaAccount/queryUserAccountByType")
    Observable<BaseResponse<LeCoinsBalanceBean>> queryLeCoinsBalance(@Body RequestBody body);

    @POST("/api/leShuaSignIn/queryLeShuaSignIn")
    Observable<BaseResponse<LeQuerySignBean>> leShuaQuerySign(@Body RequestBody body);

    @POST("/api/leShuaSignIn/leShuaSignIn")
    Observable<BaseResponse<LeSignAwardBean>> leShuaSignIn(@Body RequestBody body);

    @POST("/api/leShuaSignIn/leShuaSignInDoubleAward")
    Observable<BaseResponse<LeSignAwardBean>> leShuaSignDoubleAward(@Body RequestBody body);

    /**
     * HashMap here and Map elsewhere serialize the same way; the declared type only limits what
     * callers can pass.
     */
    @POST("/api/leShuaUserReward/reward")
    Observable<BaseResponse<Empty>> leVideoReward(@Body HashMap<String, Object> body);

    //直播接口
    @POST("/api/leShuaLiveBroadcast/queryLiveBroadcasting")
    Observable<BaseResponse<LeLivingBean>> queryLiveBroadcasting(@Body HashMap<String, Object> body);

    @POST("/api/welfareDaily/addWelfareDailyTask")
    Observable<BaseResponse<LeWelfareDaily>> addWelfareDailyTask(@Body Map<String, Object> body);

    /**
     * The result nests LeWelfareDaily inside CommonPageInfo, and Retrofit hands this full generic
     * type from the declaration to the converter.
     */
    @POST("/api/welfareDaily/welfareDailyList")
    Observable<BaseResponse<CommonPageInfo<LeWelfareDaily>>> welfareDailyList(@Body Map<String, Object> body);

    @POST("/api/arrangementStyle/queryArrangementStyle")
    Observable<BaseResponse<DiscoverPageBean>> queryArrangementStyle(@Body Map<String, Object> body);

    /**
     * The trailing slash is part of the path and is sent as written.
     */
    @POST("/api/atoshiPrice/queryShowUsdPrice/")
    Observable<BaseResponse<AtosCurrentPriceBean>> queryCurrentAtosPrice(@Body RequestBody body);

    @POST("api/taSignIn/queryTaSignIn")
    Observable<BaseResponse<QueryTaSignIn>> queryTaSignIn(@Header("accessToken") String token);
    @POST("api/gameKkz/getGameKkzTaskList")
    Observable<BaseResponse<SkimBean>> getSkimNews(@Header("accessToken") String token,@Body Empty body);


    @POST("/api/atoshiPhone/sendAward")
    Observable<BaseResponse<Empty>> atoshiPhoneSendAward(@Header("accessToken") String token,@Body RequestBody body);
    @POST("api/gameKkz/receiveGameKkzTask")
    Observable<BaseResponse<Empty>> getTaskReward(@Header("accessToken") String token,@Body RequestBody body);
    @POST("api/gameKkz/receiveGameKkzBox")
    Observable<BaseResponse<Empty>> getBoxReward(@Header("accessToken") String token,@Body RequestBody body);

    @POST("api/user/queryUserSign")
    Observable<BaseResponse<UserSignBean>> getUserSign(@Body RequestBody body);

    @POST("/api/gameEvaluate/getgameevaluatelist")
    Observable<BaseResponse<GamePostItem>> getGameEvaluateList(@Header("accessToken") String token,@Body RequestBody body);

    @POST("/api/gameEvaluate/getgameevaluatelistbyid")
    Observable<BaseResponse<GameEvaluate>> getGameEvaluateListById(@Header("accessToken") String token,@Body RequestBody body);

    @POST("/api/gameEvaluate/insertgameevaluate")
    Observable<BaseResponse<Empty>> insertGameEvaluate(@Header("accessToken") String token,@Body RequestBody body);


    @POST("/api/game/hotGameList")
    Observable<BaseResponse<GameCenterList>> getGameList(@Header("accessToken") String token,@Body RequestBody body);

    @POST("/api/game/bannerList")
    Observable<BaseResponse<GameCenterBanner>> getGameBanner(@Header("accessToken") String token,@Body RequestBody body);

    @POST("api/atoverse/welfareImageText/getWelfareImageText")
    Observable<BaseResponse<OpenImageTextAd>> getNativeAd(@Body JSONObject map);

    /**
     * Returns HotSearch without the BaseResponse wrapper; pid and uid are added as query
     * parameters, and a null value is left out.
     */
    @GET("v1/page/keywords")
    @Headers("Domain-Name: hot_search")
    Observable<HotSearch> getHotSearch(@Query("pid") String pid,@Query("uid") String uid);

    /**
     * Same result type as getHotSearch but under the yuwan Domain-Name; the five values are
     * appended as query parameters in declaration order.
     */
    @GET("v2/advert-list/recommend")
    @Headers("Domain-Name: yuwan")
    Observable<HotSearch> getYuWanList(@Query("platform") int platform ,@Query("appId") String appid ,@Query("deviceIdentity") String identify ,@Query("mediaUserId") String uid ,@Query("sign") String sign);

    /**
     * An absolute URL replaces the base URL, and adslotId is appended after the query already
     * fixed in the URL.
     */
    @GET("https://engine.tuifish.com/index/serving?appKey=YOUR_TUIA_APP_KEY")
    Observable<BaseResponse<TuiaBean>> indexServing(@Query("adslotId") String adslotId);

    /**
     * Like getSkimNews this sends an Empty body, but without an accessToken header.
     */
    @POST("/api/information/list")
    Observable<BaseResponse<InformationList>> informationList(@Body Empty body);


    @POST("/api/information/award")
    Observable<BaseResponse<AdAward>> informationAward(@Body RequestBody body);

    @POST("/api/leShuaToAtoshiRecord/getAtoshiPrice")
    Observable<BaseResponse<ExchangeAtosConfigBean>> getExchangeAtosConfig(@Body RequestBody body);

    /**
     * Unlike getExchangeAtosConfig, which takes a RequestBody, the record query and the exchange
     * take maps serialized by the converter.
     */
    @POST("/api/leShuaToAtoshiRecord/queryToAtoshiRecords")
    Observable<BaseResponse<ExchangeListBean>> queryToAtoshiRecords(@Body Map<String, Object> body);

    @POST("/api/leShuaToAtoshiRecord/goldToAtoshi")
    Observable<BaseResponse<Empty>> exchangeAtos(@Body Map<String, Object> body);

    /**
     * 小程序联动接口
     */
    @GET("http://applets.example/api/index/RedisTask/getAppletsParam")
    Observable<BaseResponse<MxMini>> getAppletsParam();
}
