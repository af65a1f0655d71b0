/*
 * Declares Retrofit endpoints for login, real-name and face checks, fingerprint checks, email
 * binding, banners, statistics, live rooms and payment lookups, all as HTTP POST calls. Each
 * method returns an RxJava 2 Observable of a BaseResponse, so the Retrofit instance that builds
 * this interface needs an RxJava 2 call adapter and a converter that can read each payload type.
 * RequestBody parameters are sent as built by the caller, while Map and Empty bodies are
 * serialized by the configured converter. The string constants are plain path values that Retrofit
 * does not bind to any method.
 */
package com.peldetec.yuanzi.module.common.net.api;

import com.lorrovia.data.app.ProxyPayMethodData;
import com.lorrovia.data.app.ProxyPayOrderInfoBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.AtosPriceBean;
import com.lorrovia.data.common.CheckWechatBind;
import com.lorrovia.data.common.CommonKeyWordBean;
import com.lorrovia.data.common.EmailBindBean;
import com.lorrovia.data.common.ExchangeRatio;
import com.lorrovia.data.common.GetChallenge;
import com.lorrovia.data.common.LeOpenIdBean;
import com.lorrovia.data.common.LeTopicFunctionBean;
import com.lorrovia.data.common.LiveRoomListBean;
import com.lorrovia.data.common.RealNameFaceVerifyResult;
import com.lorrovia.data.common.RealPerson;
import com.lorrovia.data.common.RoomInfoModel;
import com.lorrovia.data.common.SharePassWord;
import com.lorrovia.data.common.ShopBannerInfo;
import com.lorrovia.data.common.SupportModel;
import com.lorrovia.data.common.SysFunctionConfigResult;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.data.common.UserIsCanLogoutBean;
import com.lorrovia.data.common.VerifyAsk;
import com.lorrovia.data.common.VerifyAuth;
import com.lorrovia.data.common.VerifyFinal;
import com.lorrovia.data.common.VipRemainingDaysBean;
import com.peldetec.yuanzi.Bean.RealNameRefundCaseBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Paths that begin with a slash resolve against the host root and drop any path segment in the
 * Retrofit base URL, while the others are appended to the base URL path, so the two forms only
 * reach the same place when the base URL has no path.
 */
public interface ICommonApi {

    /**
     * Posts to the same endpoint as queryRoomInfo but leaves the payload as an untyped map, so
     * callers read fields by key instead of through RoomInfoModel.
     */
    @POST("/api/atoshiShopLive/queryRoom")
    Observable<BaseResponse<Map<String, Object>>> queryRoom(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Typed counterpart of queryRoom: the same token header and caller-built body, decoded into
     * RoomInfoModel.
     */
    @POST("/api/atoshiShopLive/queryRoom")
    Observable<BaseResponse<RoomInfoModel>> queryRoomInfo(@Header("accessToken") String accessToken, @Body RequestBody body);

    @POST("api/admin/checkVerCode")
    Observable<BaseResponse<Empty>> checkVerifyCode(@Body RequestBody body);

    @POST("api/admin/userLogin")
    Observable<BaseResponse<UserInfo>> login(@Body RequestBody body);

    /**
     * The Empty object goes through the configured converter rather than being sent as raw bytes,
     * so what is actually posted depends on that converter.
     */
    @POST("api/wy/face/isCanRealName")
    Observable<BaseResponse<Object>> isCanRealName(@Body Empty emptyBody);

    @POST("api/wy/face/realPersonCheck")
    Observable<BaseResponse<RealNameFaceVerifyResult>> realPersonCheck(@Body RequestBody body);

    //  获取系统功能配置
    @POST("api/sysFunctionConfig/getSysFunctionConfig")
    Observable<BaseResponse<SysFunctionConfigResult>> getSysFunctionConfig(@Body RequestBody body);

    /**
     * With no body parameter, Retrofit still issues a POST and sends an empty request body.
     */
    @POST("api/atoshiPrice/getAtoshiPrice")
    Observable<BaseResponse<ExchangeRatio>> getRate();

    /**
     * When accessToken is null, Retrofit leaves the header out of the request instead of sending
     * an empty value, and the same holds for every accessToken parameter here.
     */
    @POST("api/user/bind/email")
    Observable<BaseResponse<Empty>> bindEmail(@Header("accessToken") String accessToken, @Body RequestBody emptyBody);

    @POST("api/user/unbind/email")
    Observable<BaseResponse<Empty>> unbindEmail(@Body RequestBody emptyBody);

    @POST("/api/user/query/email")
    Observable<BaseResponse<EmailBindBean>> queryUserBindEmail(@Body RequestBody emptyBody);

    @POST("api/inviteRecord/getShareWord")
    Observable<BaseResponse<SharePassWord>> getSharePassword(@Body RequestBody empty);

    @POST("api/inviteRecord/findShareWordInfo")
    Observable<BaseResponse<SharePassWord>> findWordByShare(@Body RequestBody empty);

    @POST("api/homePageBanner/getBanner")
    Observable<BaseResponse<ShopBannerInfo>> getShopBanner();  //获取直播banner

    @POST("api/homePageBanner/showBanner")
    Observable<BaseResponse<Empty>> submitShowBanner(@Body RequestBody bannerId);  //直播banner展示

    @POST("api/homePageBanner/clickBanner")
    Observable<BaseResponse<Empty>> clickShopBanner(@Body RequestBody bannerId);  //直播banner点击

    @POST("api/wechatLogin/checkWechatBind")
    Observable<BaseResponse<CheckWechatBind>> checkWechatBind(@Body RequestBody checkWechatBind);  //点击更换手机号绑定微信

    @POST("api/realName/refundAppeal")
    Observable<BaseResponse<Empty>> submitRefundAppeal(@Body RequestBody emptyBody);  //提交实名退款申诉

    @POST("api/realName/delRefundAppeal")
    Observable<BaseResponse<Empty>> revokeRefundAppeal();  //撤销实名退款申诉

    /**
     * The payload type is Empty, so the outcome of the check can only be read from the
     * BaseResponse wrapper fields.
     */
    @POST("api/realName/isRefundAppeal")
    Observable<BaseResponse<Empty>> checkIsCanRefundAppeal();  //检测是否能提交退款申诉

    @POST("/api/shopBuryClick/buryClick")
    Observable<BaseResponse<Object>> buryClick(@Body RequestBody emptyBody);  //埋点

    @POST("api/realName/refundType")
    Observable<BaseResponse<RealNameRefundCaseBean>> getRealNameRefundCause();  //获取实名退款原因

    /**
     * Both statistics calls take a prebuilt RequestBody, so the caller chooses its media type and
     * encoding, and no converter is involved.
     */
    @POST("api/statistics/statisticsProduct/send")
    Observable<BaseResponse<Object>> commodityStatistics(@Body RequestBody productStatisticsRequest);  //商品打点

    @POST("api/statistics/statisticsPosition/send")
    Observable<BaseResponse<Object>> positionStatistics(@Body RequestBody productStatisticsRequest);  //位置打点

    @POST("api/wy/face/livePersonCheck")
    Observable<BaseResponse<RealPerson>> livePersonCheck(@Body RequestBody empty);

    @POST("api/atoshiShopLive/reportValidateTime")
    Observable<BaseResponse<Empty>> commitTime(@Body RequestBody empty);

    @POST("/api/atoshiPrice/getOfficialAtoshiPrice")
    Observable<BaseResponse<AtosPriceBean>> getAtosPrice(@Body RequestBody base);

    @POST("api/atoshiShopLive/queryRoomByUser")
    Observable<BaseResponse<LiveRoomListBean>> getLiveRoomList(@Header("accessToken") String accessToken, @Body RequestBody body);

    @POST("api/pay/getProxyPayMethod")
    Observable<BaseResponse<ProxyPayMethodData>> getProxyPayMethod(@Header("accessToken") String accessToken);

    @POST("api/user/checkEmail")
    Observable<BaseResponse<Empty>> checkEmail(@Body RequestBody body);

    @POST("/api/user/checkCancellationTime")
    Observable<BaseResponse<UserIsCanLogoutBean>> queryIsCanLogout();

    @POST("/api/user/cancellation")
    Observable<BaseResponse<Empty>> accountLogout(@Body RequestBody body);

    /**
     * These fingerprint calls each take a Map body that the converter serializes, so the keys and
     * value types put into the map decide which request fields are sent.
     */
    @POST("/api/fingerprint/getChallenge")
    Observable<BaseResponse<GetChallenge>> getChallenge(@Body Map<String,Object> params);

    @POST("/api/fingerprint/supportModel")
    Observable<BaseResponse<SupportModel>> supportModel(@Body Map<String,Object> params);

    @POST("/api/fingerprint/verifyAsk")
    Observable<BaseResponse<VerifyAsk>> verifyAsk(@Body Map<String,Object> params);

    @POST("/api/fingerprint/verifyAuth")
    Observable<BaseResponse<VerifyAuth>> verifyAuth(@Body Map<String,Object> params);

    @POST("/api/fingerprint/verifyFinal")
    Observable<BaseResponse<VerifyFinal>> verifyFinal(@Body Map<String,Object> params);

    @POST("api/netEaseVerificationCode/sendValidateByNetEase")
    Observable<BaseResponse<Empty>> getNeteaseVerifyCode(@Body RequestBody params);

    @POST("api/config/find")
    Observable<BaseResponse<CommonKeyWordBean>> findConfig(@Body RequestBody params);

    @POST("api/transactionOrder/proxyPayOrderInfo")
    Observable<BaseResponse<ProxyPayOrderInfoBean>> proxyPayOrderInfo(
            @Header("accessToken") String accessToken,
            @Body RequestBody params
    );

    @POST("api/leShuaFunction/queryLeShuaFunction")
    Observable<BaseResponse<LeTopicFunctionBean>> queryFunctionLeTopic(@Body Map<String,Object> params);

    /**
     * Declared with HashMap rather than Map, so a caller holding only a Map has to copy it into a
     * HashMap before calling.
     */
    @POST("/api/authorize/queryOpenId")
    Observable<BaseResponse<LeOpenIdBean>> queryLeShuaOpenId(@Body HashMap<String,Object> params);
    /**
     * 点我赚钱插屏广告接口
     */
    String apiQueryInterstitial = "api/advertising/getAdvertising";

    /**
     * 查看红包资格
     */
    String apiCheckRedPacketQuota = "api/atoshiRedPacket/checkUserRedPacketQuota";

    /**
     * 游戏列表
     */
    String apiHotGameList = "api/game/hotGameList";

    /**
     * getVipRemainingDays
     */
    @POST("/api/userProfitVip/getVipRemainingDays")
    Observable<BaseResponse<VipRemainingDaysBean>> getVipRemainingDays(@Header("accessToken") String token);
}
