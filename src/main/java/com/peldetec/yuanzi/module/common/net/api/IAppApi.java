/*
 * Declares the HTTP endpoints the app calls for accounts, orders, payments, red packets,
 * messaging, media uploads and more, as Retrofit method signatures with no shared state; Retrofit
 * builds the implementation at runtime from the annotations. Each method returns either a cold
 * RxJava Observable, which sends a fresh request on every subscription, or a single-use Retrofit
 * Call, which sends only when executed or enqueued. Most requests are POSTs whose body is either a
 * caller-built OkHttp RequestBody sent unchanged or an Empty object serialized by the converter.
 * Where an accessToken or deviceToken is needed, the caller passes it as a header argument on each
 * call. Some methods add a fixed Domain-Name header, and paths with a leading slash resolve from
 * the host root while the others are appended to the base URL path.
 */
package com.peldetec.yuanzi.module.common.net.api;

import com.lorrovia.data.app.AdInfo;
import com.lorrovia.data.app.AddressBook;
import com.lorrovia.data.app.AdvertInfoResponse;
import com.lorrovia.data.app.AdviceConfigInfo;
import com.lorrovia.data.app.AfterSaleReason;
import com.lorrovia.data.app.AfterSaleService;
import com.lorrovia.data.app.AliPay;
import com.lorrovia.data.app.AntiAddictionBean;
import com.lorrovia.data.app.AntiAddictionRuleBean;
import com.lorrovia.data.app.AppealStatus;
import com.lorrovia.data.app.AppealStatusListBean;
import com.lorrovia.data.app.AppealStatusListDetail;
import com.lorrovia.data.app.AtosConfigInfoBean;
import com.lorrovia.data.app.AtosTakeOutDetailBean;
import com.lorrovia.data.app.AtosTakeOutListBean;
import com.lorrovia.data.app.AtoshiPayResult;
import com.lorrovia.data.app.AtoyToETH;
import com.lorrovia.data.app.AuthAppInfo;
import com.lorrovia.data.app.AuthCode;
import com.lorrovia.data.app.AwardDetailInfo;
import com.lorrovia.data.app.AwardInfo;
import com.lorrovia.data.app.AwardRecord;
import com.lorrovia.data.app.Balance;
import com.lorrovia.data.app.BankCard;
import com.lorrovia.data.app.BindBankCard;
import com.lorrovia.data.app.BindCustomPhoneBean;
import com.lorrovia.data.app.CardVerifyBean;
import com.lorrovia.data.app.CheckAtosTakeOutBean;
import com.lorrovia.data.app.CheckConsignment;
import com.lorrovia.data.app.CheckPayType;
import com.lorrovia.data.app.CodeResponse;
import com.lorrovia.data.app.CoinPayResult;
import com.lorrovia.data.app.CoinPrice;
import com.lorrovia.data.app.CoinRed;
import com.lorrovia.data.app.CollectCount;
import com.lorrovia.data.app.CollectStatus;
import com.lorrovia.data.app.CommonCoupon;
import com.lorrovia.data.app.CommonQuestion;
import com.lorrovia.data.app.CouponShareUrl;
import com.lorrovia.data.app.DeviceManageBean;
import com.lorrovia.data.app.DownloadInfo;
import com.lorrovia.data.app.EasyGoodsBean;
import com.lorrovia.data.app.EmailInfo;
import com.lorrovia.data.app.EnableWithDrawStatus;
import com.lorrovia.data.app.EnergyPayResult;
import com.lorrovia.data.app.EverydayTask;
import com.lorrovia.data.app.ExchangeProduct;
import com.lorrovia.data.app.ExpressCompany;
import com.lorrovia.data.app.ExpressList;
import com.lorrovia.data.app.Fav;
import com.lorrovia.data.app.FeaturedList;
import com.lorrovia.data.app.FeedbackHaveResponse;
import com.lorrovia.data.app.FindTradePsd;
import com.lorrovia.data.app.Freight;
import com.lorrovia.data.app.GameCoin;
import com.lorrovia.data.app.GameInfo;
import com.lorrovia.data.app.GetInviteCode;
import com.lorrovia.data.app.GetRedRecord;
import com.lorrovia.data.app.GuessResponse;
import com.lorrovia.data.app.HasNewMessage;
import com.lorrovia.data.app.HasShopBean;
import com.lorrovia.data.app.HeadImage;
import com.lorrovia.data.app.HideInfo;
import com.lorrovia.data.app.HomeIconConfiguration;
import com.lorrovia.data.app.IdentificationWay;
import com.lorrovia.data.app.IdentificationWithFaceWay;
import com.lorrovia.data.app.Integral;
import com.lorrovia.data.app.IntegralBean;
import com.lorrovia.data.app.InviteData;
import com.lorrovia.data.app.InviteMe;
import com.lorrovia.data.app.IsBindWechat;
import com.lorrovia.data.app.IsExistInFav;
import com.lorrovia.data.app.IsRealNamePay;
import com.lorrovia.data.app.IsRedOpen;
import com.lorrovia.data.app.LastLiveRoomDetail;
import com.lorrovia.data.app.LeHostBean;
import com.lorrovia.data.app.LeLifeGoodsBean;
import com.lorrovia.data.app.LivePermissionBean;
import com.lorrovia.data.app.LiveRoomListBean;
import com.lorrovia.data.app.LiveRoomProductBean;
import com.lorrovia.data.mall.MallClassFirst;
import com.lorrovia.data.app.MallHistory;
import com.lorrovia.data.app.MallOrderCount;
import com.lorrovia.data.app.MallReturnMoneyBean;
import com.lorrovia.data.app.MallUnionMaterialSort;
import com.lorrovia.data.app.MallUnionProductBasic;
import com.lorrovia.data.app.MallUnionProductDetail;
import com.lorrovia.data.app.MallUnionProductScheduleInfo;
import com.lorrovia.data.app.MemberById;
import com.lorrovia.data.app.MemberNew;
import com.lorrovia.data.app.MessageBean;
import com.lorrovia.data.app.MiniVideoData;
import com.lorrovia.data.app.MiniVideoMenu;
import com.lorrovia.data.app.MyRemark;
import com.lorrovia.data.app.NegotiateBean;
import com.lorrovia.data.app.NewMessage;
import com.lorrovia.data.app.NewUser;
import com.lorrovia.data.app.NewVersionBean;
import com.lorrovia.data.app.OrderAfterSale;
import com.lorrovia.data.app.OrderDetail;
import com.lorrovia.data.app.OrderItem;
import com.lorrovia.data.app.OrderListNew;
import com.lorrovia.data.app.OrderNew;
import com.lorrovia.data.app.PayPreAdapay;
import com.lorrovia.data.app.PayStatus;
import com.lorrovia.data.app.PayTypeOrder;
import com.lorrovia.data.app.PersonalMessage;
import com.lorrovia.data.app.PinTuanRecordResponse;
import com.lorrovia.data.app.PowerRecord;
import com.lorrovia.data.app.ProblemFeedbackHistory;
import com.lorrovia.data.app.ProblemFeedbackResponse;
import com.lorrovia.data.app.Product;
import com.lorrovia.data.app.ProductByClass;
import com.lorrovia.data.app.ProductDetailResource;
import com.lorrovia.data.app.ProductSearch;
import com.lorrovia.data.app.ProductSearchNew;
import com.lorrovia.data.app.PromotionAppDetail;
import com.lorrovia.data.app.PromotionListBean;
import com.lorrovia.data.app.PublicVow;
import com.lorrovia.data.app.QueryAliPayBind;
import com.lorrovia.data.app.QueryListExtBanner;
import com.lorrovia.data.app.QuestionListBean;
import com.lorrovia.data.app.RMBRed;
import com.lorrovia.data.app.RankList;
import com.lorrovia.data.app.RationalConsumptionRemindBean;
import com.lorrovia.data.app.RealGameList;
import com.lorrovia.data.app.RealNameBean;
import com.lorrovia.data.app.RealNameFaceVerify;
import com.lorrovia.data.app.RealNameFailResult;
import com.lorrovia.data.app.RealNameLast;
import com.lorrovia.data.app.RealNameOrderBean;
import com.lorrovia.data.app.RealNameResult;
import com.lorrovia.data.app.RealNameResultInfo;
import com.lorrovia.data.app.ReceiveRedPacketDetail;
import com.lorrovia.data.app.RechargeAddress;
import com.lorrovia.data.app.RecommendGoodsResponse;
import com.lorrovia.data.app.RedPacketFeeResult;
import com.lorrovia.data.app.RedPacketUrl;
import com.lorrovia.data.app.RefundAmount;
import com.lorrovia.data.app.RefundReturnDetail;
import com.lorrovia.data.app.Remark;
import com.lorrovia.data.app.RemarkProduct;
import com.lorrovia.data.app.Rmb2Atos;
import com.lorrovia.data.app.RmbRedInfo;
import com.lorrovia.data.app.SalesmanStatus;
import com.lorrovia.data.app.ScanPayBean;
import com.lorrovia.data.app.SearchRecommendBean;
import com.lorrovia.data.app.SendRedPacketDetail;
import com.lorrovia.data.app.SendRedRecord;
import com.lorrovia.data.app.ShowAd;
import com.lorrovia.data.app.SysMsg;
import com.lorrovia.data.app.TaoBaoAuth;
import com.lorrovia.data.app.TeamNumber;
import com.lorrovia.data.app.TenDaySign;
import com.lorrovia.data.app.TianmaoNotSupport;
import com.lorrovia.data.app.TradePsdCheck;
import com.lorrovia.data.app.TradePsdStatus;
import com.lorrovia.data.app.Transaction;
import com.lorrovia.data.app.TransactionFlowDetail;
import com.lorrovia.data.app.TravelBannerBean;
import com.lorrovia.data.app.TravelBusinessTypeBean;
import com.lorrovia.data.app.TravelFunctionBean;
import com.lorrovia.data.app.TravelOrderDetailBean;
import com.lorrovia.data.app.TravelReturnMoneyBean;
import com.lorrovia.data.app.UserAward;
import com.lorrovia.data.app.UserBackCheckResultBean;
import com.lorrovia.data.app.UserRegisterTime;
import com.lorrovia.data.app.VersionInfo;
import com.lorrovia.data.app.VideoSet;
import com.lorrovia.data.app.WaterCoin;
import com.lorrovia.data.app.WeChatBindMobile;
import com.lorrovia.data.app.WePay;
import com.lorrovia.data.app.WeWorkInfoBeanResult;
import com.lorrovia.data.app.WebMaterialAudio;
import com.lorrovia.data.app.WebMaterialNews;
import com.lorrovia.data.app.WebMaterialVideo;
import com.lorrovia.data.app.WebPicByFolder;
import com.lorrovia.data.app.WebPicMaterial;
import com.lorrovia.data.app.WechatPay;
import com.lorrovia.data.app.WechatPrePay;
import com.lorrovia.data.app.WhetherSendMsg;
import com.lorrovia.data.app.Wish;
import com.lorrovia.data.app.WithdrawalRecord;
import com.lorrovia.data.app.WithdrawalRecordDetail;
import com.lorrovia.data.app.WxpayQrcodeResult;
import com.lorrovia.data.app.WxpaySuccessResult;
import com.lorrovia.data.app.im.ImGroupStateBean;
import com.lorrovia.data.app.im.ImMessageBean;
import com.lorrovia.data.app.im.ImUploadKeyBean;
import com.lorrovia.data.app.near.NearMessage;
import com.lorrovia.data.app.near.NearPayInfo;
import com.lorrovia.data.app.near.NearUserInfo;
import com.lorrovia.data.app.power.AttenuationUser;
import com.lorrovia.data.app.power.CoinParam;
import com.lorrovia.data.app.power.PowerAttenuation;
import com.lorrovia.data.app.safe.Account;
import com.lorrovia.data.app.safe.ExtractConfig;
import com.lorrovia.data.app.safe.LockRecord;
import com.lorrovia.data.app.safe.Real;
import com.lorrovia.data.app.safe.SafeSave;
import com.lorrovia.data.app.show.ShowAdRewardData;
import com.lorrovia.data.app.show.ShowAddFortuneData;
import com.lorrovia.data.app.show.ShowCostumeListData;
import com.lorrovia.data.app.show.ShowCostumeTabData;
import com.lorrovia.data.app.show.ShowHasAvatarData;
import com.lorrovia.data.app.show.ShowLotteryPrizeData;
import com.lorrovia.data.app.show.ShowLotteryRewardData;
import com.lorrovia.data.app.show.ShowOfflineRewardData;
import com.lorrovia.data.app.show.ShowRankData;
import com.lorrovia.data.app.show.ShowStoreListData;
import com.lorrovia.data.app.show.ShowUserInfoData;
import com.lorrovia.data.app.show.UserRankWearData;
import com.lorrovia.data.app.travel.GasOrderListBean;
import com.lorrovia.data.app.travel.GasStationDetail;
import com.lorrovia.data.app.travel.GasStationList;
import com.lorrovia.data.app.travel.GasStationPay;
import com.lorrovia.data.app.travel.TravelMsgBean;
import com.lorrovia.data.base.BaseBean;
import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.common.EnergyBalanceBean;
import com.lorrovia.data.common.GameCenterList;
import com.lorrovia.data.common.GetChallenge;
import com.lorrovia.data.common.Mining;
import com.lorrovia.data.common.RealNameFaceVerifyResult;
import com.lorrovia.data.common.ShopBannerInfo;
import com.lorrovia.data.common.UserInfo;
import com.lorrovia.data.live.IMUserInfo;
import com.lorrovia.data.mall.CommodityNew;
import com.lorrovia.data.mall.CouponProduct;
import com.lorrovia.data.mall.CouponsBean;
import com.lorrovia.data.mall.DKAmount;
import com.lorrovia.data.mall.PaoMaBean;
import com.lorrovia.data.mall.RechargeBean;
import com.lorrovia.data.mall.ShopInfoBean;
import com.lorrovia.data.mall.ShopProductBean;
import com.lorrovia.data.mall.UrlBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * Describe: 杂七杂八的api
 *
 */
public interface IAppApi {

    @GET
    Observable<BaseResponse<DownloadInfo>> getDownload(@Url String url);

    /**
     * Returns a Retrofit Call rather than an Observable, so nothing is sent until execute or
     * enqueue. A Call can run only once, so a repeat needs clone(). The RequestBody is passed
     * through as built, so the caller chooses its media type and encoding.
     */
    @POST("api/esProduct/matchQuery")
    Call<BaseBean<ProductSearch>> searchProduct(@Body RequestBody params);

    @POST("api/realName/forgetPassword")
    Observable<BaseResponse<Empty>> forgetPassword(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Uses the raw BaseBean type with no type argument, so the reply's payload is not bound to any
     * declared class. Callers get only what the raw wrapper exposes.
     */
    @POST("api/admin/checkInviteCode")
    Call<BaseBean> checkInviteCode(@Body RequestBody params);

    /**
     * The reply type is UserAward even though the path names an award-record query. Trust the
     * declared generic, not the path, when reading the result.
     */
    @POST("api/user/queryUserAwardRecord")
    Call<BaseBean<UserAward>> userAward(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * An Empty instance is serialized by the converter and sent as the body, so the POST always
     * carries whatever the converter writes for Empty. Callers never build a RequestBody here.
     */
    @POST("api/withdrawalRecord/getRmbToAtoshiData")
    Call<BaseBean<Rmb2Atos>> exchangeData(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Shares the withdrawalRecord path group with exchangeData above but returns a raw BaseBean.
     * Only the untyped wrapper is available to the caller.
     */
    @POST("api/withdrawalRecord/rmbToAtoshi")
    Call<BaseBean> rmb2Atos(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The RxJava 2 call adapter makes this Observable cold. Nothing is sent until subscribe, and
     * subscribing twice sends two identical requests.
     */
    @POST("api/consignee/listConsignee")
    Observable<BaseResponse<AddressList>> getAddress(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * addAddress, amendAddress and deleteAddress post to the consignee path group with a
     * caller-built body and the accessToken header. Each returns a raw BaseBean, so no typed
     * payload is parsed.
     */
    @POST("api/consignee/addConsignee")
    Call<BaseBean> addAddress(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/consignee/editConsignee")
    Call<BaseBean> amendAddress(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/consignee/deleteConsignee")
    Call<BaseBean> deleteAddress(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Both this and getAdviceConfig post an Empty body with the token header and differ only in
     * path and payload type. Retrofit chooses the converter for each reply from the declared
     * generic.
     */
    @POST("api/advice/haveRespond")
    Observable<BaseResponse<FeedbackHaveResponse>> feedbackHaveResponse(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/advice/adviceConfig")
    Observable<BaseResponse<AdviceConfigInfo>> getAdviceConfig(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Declares BaseResponse<Empty> as the result, so the payload is bound to Empty and callers
     * read the outcome from the BaseResponse wrapper itself.
     */
    @POST("api/advice/addAdvice")
    Observable<BaseResponse<Empty>> submitProblem(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getFeedbackResponse and getFeedbackHistory share the advice path group. Their bodies are
     * built by the caller, so field names and paging values are not fixed by this interface.
     */
    @POST("api/advice/adviceRespond")
    Observable<BaseResponse<ProblemFeedbackResponse>> getFeedbackResponse(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/advice/adviceList")
    Observable<BaseResponse<ProblemFeedbackHistory>> getFeedbackHistory(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The payload type is NegotiateBean although the path segment names a return-history list.
     * Parsing follows the declared generic.
     */
    @POST("api/returnHistory/historyList")
    Observable<BaseResponse<NegotiateBean>> getNegotiateHistory(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/awardRecord/listAwardRecord")
    Observable<BaseResponse<AwardRecord>> awardRecord(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Declares no body parameter and no accessToken argument. Retrofit still sends a POST, with an
     * empty request body, and the only headers are those added at the client level.
     */
    @POST("api/safeAccount/getHotAddress")
    Observable<BaseResponse<SafeSave>> getSafeAddress();

    /**
     * Sends the accessToken header but no body. Retrofit supplies an empty body because POST
     * requires one.
     */
    @POST("api/account/queryAccountListByUserId")
    Observable<BaseResponse<Balance>> getBalance(@Header("accessToken") String accessToken);

    /**
     * Posts a caller-built body with no accessToken argument. The DKAmount payload type comes from
     * the mall data package, unlike most results here.
     */
    @POST("api/transactionOrder/getAtoyDeductionList")
    Observable<BaseResponse<DKAmount>> getAyAmount(@Body RequestBody params);

    /**
     * The after-sale endpoints from here through fillExpressReturn mix two path groups,
     * returnProduct for exchanges and refund or returnGoods for refunds. Each takes the token
     * header and a caller-built body.
     */
    @POST("api/returnProduct/getServiceType")
    Observable<BaseResponse<AfterSaleService>> getAfterSaleService(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/refund/getReturnReasonByOrderItemId")
    Observable<BaseResponse<AfterSaleReason>> getAfterSaleReason(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts an Empty body, so this request carries no caller-supplied fields and the company list
     * returned depends only on the token.
     */
    @POST("api/returnProduct/getExpressCompany")
    Observable<BaseResponse<ExpressCompany>> getExpressCompanyList(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/returnProduct/applyForExchange")
    Observable<BaseResponse<Empty>> applyReturn(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST(" api/returnProduct/confirmBuyerReceipt")
    Observable<BaseResponse<Empty>> returnBuyerReceive(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * fillExpressExchange posts to returnProduct/returnDeliver, while fillExpressReturn further
     * down posts to returnGoods/returnDeliver. Both return an Empty payload.
     */
    @POST("api/returnProduct/returnDeliver")
    Observable<BaseResponse<Empty>> fillExpressExchange(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/refund/updateReturnApply")
    Observable<BaseResponse<Empty>> updateRefundExchangeApply(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/refund/cancelReturnApply")
    Observable<BaseResponse<Empty>> revokeReturnApply(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/refund/refundApply")
    Observable<BaseResponse<Empty>> applyRefund(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getRefundAmount is typed RefundAmount and getRefundDetail RefundReturnDetail. Both take the
     * caller-built body that identifies the refund.
     */
    @POST("api/refund/refundAmount")
    Observable<BaseResponse<RefundAmount>> getRefundAmount(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/refund/returnDetail")
    Observable<BaseResponse<RefundReturnDetail>> getRefundDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/returnProduct/getSameProductAndPriceSku")
    Observable<BaseResponse<ExchangeProduct>> getExchangeProduct(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/returnGoods/updateRefund")
    Observable<BaseResponse<Empty>> updateReturnApply(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/returnGoods/returnDeliver")
    Observable<BaseResponse<Empty>> fillExpressReturn(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts only the accessToken header and an empty body. The result shares
     * RationalConsumptionRemindBean with getBuyRemind, so one parser handles both replies.
     */
    @POST("api/transactionOrder/limit")
    Observable<BaseResponse<RationalConsumptionRemindBean>> submitOrderLimit(@Header("accessToken") String accessToken);

    /**
     * submitOrderNew has no accessToken parameter, while submitCartOrderNew does, yet both yield
     * OrderNew. Any token for this request must come from headers set at the client level.
     */
    @POST("api/transactionOrder/placeOrderNew")
    Observable<BaseResponse<OrderNew>> submitOrderNew(@Body RequestBody params);

    /**
     * Call-based and typed ScanPayBean. Execute or enqueue it exactly once per Call instance.
     */
    @POST("api/transactionOrder/orderNullPay")
    Call<BaseBean<ScanPayBean>> orderNullPay(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/shoppingCart/placeOrderByCartNew")
    Observable<BaseResponse<OrderNew>> submitCartOrderNew(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/shopProductLimit/getBuyRemind")
    Observable<BaseResponse<RationalConsumptionRemindBean>> getBuyRemind(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts to the api cart endpoint and returns a raw BaseBean, unlike add2CartThird below, which
     * targets the shopapp path on the mall-tagged request.
     */
    @POST("api/shoppingCart/addProductToCart")
    Call<BaseBean> add2Cart(@Header("accessToken") String accessToken, @Body RequestBody params);

    @Headers("Domain-Name: mall")
    @POST("shopapp/shoppingCart/addProductToCart")
    Observable<BaseResponse<Object>> add2CartThird(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * No parameters at all, so the request is an empty-bodied POST whose result depends only on
     * client-level headers.
     */
    @POST("api/admin/showAd")
    Observable<BaseResponse<ShowAd>> getShowAd();

    @POST("api/collectShop/listCollectShop")
    Call<BaseBean<Fav>> getFav(@Header("accessToken") String accessToken, @Body Empty params);

    @Deprecated
    @POST("api/game/param")
    Observable<BaseResponse<GameInfo>> getGameInfo(@Body Empty params);

    /**
     * getVersion and getNewVersion both post with no body to the version path group and return
     * different payload types, VersionInfo and NewVersionBean.
     */
    @POST("api/version/query")
    Observable<BaseResponse<VersionInfo>> getVersion();

    @POST("api/version/find")
    Observable<BaseResponse<NewVersionBean>> getNewVersion();

    /**
     * getQuestionList and getCommonQuestionById take caller-built bodies and no token header, so
     * they can be called before login as far as this interface is concerned.
     */
    @POST("api/commonQuestion/getQuestionList")
    Observable<BaseResponse<QuestionListBean>> getQuestionList(@Body RequestBody params);

    @POST("api/commonQuestion/getCommonQuestionById")
    Observable<BaseResponse<CommonQuestion>> getCommonQuestionById(@Body RequestBody params);

    /**
     * The leading slash makes Retrofit resolve this path against the host root, discarding any
     * path segment of the base URL. The neighbouring api/ paths without a slash are appended to it
     * instead.
     */
    @POST("/api/user/getAddressByUserId")
    Observable<BaseResponse<RechargeAddress>> getRechargeAddress(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Sends only the accessToken header with an empty body and returns a Call typed
     * UserRegisterTime.
     */
    @POST("api/admin/getUserRegisterTime")
    Call<BaseBean<UserRegisterTime>> getUserRegisterTime(@Header("accessToken") String accessToken);

    /**
     * Posts an Empty body, and the result type MallClassFirst comes from the mall data package.
     */
    @POST("api/productClass/firstProductList")
    Observable<BaseResponse<MallClassFirst>> getFirstClass(@Body Empty params);

    /**
     * getProductFoldRemark and getProductRemark both yield RemarkProduct from different
     * productEvaluate paths, so one parser serves both lists.
     */
    @POST("api/productEvaluate/getFoldEvaluateByProId")
    Call<BaseBean<RemarkProduct>> getProductFoldRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/transactionOrder/calculateFreight")
    Observable<BaseResponse<Freight>> getFreight(@Body RequestBody params);

    /**
     * The invitee and inviter remark endpoints come in read and write pairs. The reads are typed
     * Remark, but getMyInviteeRemark is a Call while getMyInviterRemark is an Observable, so
     * callers consume them differently.
     */
    @POST("api/remark/echoMyInviteeRemarkInfo")
    Call<BaseBean<Remark>> getMyInviteeRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/remark/echoMyInviterRemarkInfo")
    Observable<BaseResponse<Remark>> getMyInviterRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Both write endpoints return a raw BaseBean, so a caller sees only the wrapper of the
     * outcome.
     */
    @POST("api/remark/writeMyInviteeRemarkInfo")
    Call<BaseBean> setMyInviteeRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/remark/writeMyInviterRemarkInfo")
    Call<BaseBean> setMyInviterRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/productEvaluate/getEvaluateByProId")
    Call<BaseBean<RemarkProduct>> getProductRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Returns the user's own evaluations as MyRemark, a different type from the per-product
     * RemarkProduct lists above.
     */
    @POST("api/productEvaluate/getUserOrderEvaluate")
    Call<BaseBean<MyRemark>> getMyRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getOrderDetail and getOrderExpress take the token header and a body naming the order or
     * order item.
     */
    @POST("api/transactionOrder/getOrderById")
    Observable<BaseResponse<OrderDetail>> getOrderDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/transactionOrder/getOrderExpressByOrderItemId")
    Observable<BaseResponse<ExpressList>> getOrderExpress(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Yields the same ExpressList type as getOrderExpress but from the atoshiShopLive award-record
     * path, and without a token header.
     */
    @POST("api/atoshiShopLive/awardRecordExpressInfo")
    Observable<BaseResponse<ExpressList>> getExchangeExpress(@Body RequestBody params);

    @POST("api/bindCar/queryUserCar")
    Observable<BaseResponse<BankCard>> queryUserCard(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * The argument list is split across two source lines but still declares just the token header
     * and a body parameter.
     */
    @POST("api/bindCar/addCardMessage")
    Call<BaseBean<BindBankCard>> addCardMessage(@Header("accessToken") String accessToken
            , @Body RequestBody params);

    /**
     * Posts to queryProductForAndroid and parses the reply as ProductDetailResource. getProductSku
     * below uses a different product path and type.
     */
    @POST("api/product/queryProductForAndroid")
    Observable<BaseResponse<ProductDetailResource>> getProductDetailResource(@Body RequestBody params);

    /**
     * getSysMsg, getAtoshiNews and getPsnMsg read three separate notice sources, each parsed into
     * its own type. Only getPsnMsg sends the accessToken header.
     */
    @POST("api/systemNotice/listUserNotice")
    Observable<BaseResponse<SysMsg>> getSysMsg(@Body RequestBody params);

    @POST("api/systemNotice/listAtoshiNews")
    Observable<BaseResponse<NewMessage>> getAtoshiNews();

    /**
     * This no-argument getIntegral is overloaded with a getIntegral taking a RequestBody further
     * down. The two hit different paths and return different types, so the argument list alone
     * decides which request is sent.
     */
    @POST("api/integralAccount/isSatisfyIntegral")
    Observable<BaseResponse<IntegralBean>> getIntegral();

    @POST("api/userNotice/listUserNotice")
    Observable<BaseResponse<PersonalMessage>> getPsnMsg(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/product/queryProductNew")
    Observable<BaseResponse<Product>> getProductSku(@Body RequestBody params);

    /**
     * The travel endpoints from here through travelOrderDetail each post a caller-built body with
     * no token header and parse into a travel-specific bean.
     */
    @POST("api/atoshiTravel/queryAtoshiTravelBusiness")
    Observable<BaseResponse<TravelBusinessTypeBean>> travelBusinessType(@Body RequestBody params);

    @POST("api/atoshiTravel/queryAtoshiTravelBanner")
    Observable<BaseResponse<TravelBannerBean>> travelBanner(@Body RequestBody params);

    @POST("api/atoshiTravel/queryAtoshiTravelFunction")
    Observable<BaseResponse<TravelFunctionBean>> travelFunction(@Body RequestBody params);

    @POST("api/atoshiTravel/queryAtoshiTravelExplain")
    Observable<BaseResponse<TravelReturnMoneyBean>> travelReturnMoney(@Body RequestBody params);

    @POST("api/atoshiTravelCtripOrder/queryAtoshiTravelCtripOrder")
    Observable<BaseResponse<TravelOrderDetailBean>> travelOrderDetail(@Body RequestBody params);

    /**
     * Shares IntegralBean with getIntegral and getIntegralSign, so changes to that bean affect all
     * three replies.
     */
    @POST("api/integralAccount/queryNewIntegralFlow")
    Observable<BaseResponse<IntegralBean>> getIntegralFlow(@Body RequestBody params);

    /**
     * getLiveRoomProduct and getProductPool both parse into LiveRoomProductBean, one for a room's
     * products and one for the selectable pool.
     */
    @POST("api/atoshiShopLive/queryLiveRoomProduct")
    Observable<BaseResponse<LiveRoomProductBean>> getLiveRoomProduct(@Body RequestBody params);

    @POST("api/atoshiShopLive/queryProductPool")
    Observable<BaseResponse<LiveRoomProductBean>> getProductPool(@Body RequestBody params);

    /**
     * modifyLiveRoom and delLiveRoom declare an Object payload, so whatever the server returns is
     * parsed into the converter's generic structure rather than a bean.
     */
    @POST("api/atoshiShopLive/saveLiveRoom")
    Observable<BaseResponse<Object>> modifyLiveRoom(@Body RequestBody params);

    @POST("api/atoshiShopLive/addLiveRoomProduct")
    Observable<BaseResponse<Empty>> addLiveRoomProduct(@Body RequestBody params);

    @POST("api/atoshiShopLive/delLiveRoom")
    Observable<BaseResponse<Object>> delLiveRoom(@Body RequestBody params);

    /**
     * Posts the caller's ordering to overAllSort. The body layout that carries the new order is
     * set by the caller.
     */
    @POST("api/atoshiShopLive/overAllSort")
    Observable<BaseResponse<Empty>> productSort(@Body RequestBody params);

    @POST("api/atoshiShopLive/delLiveRoomProduct")
    Observable<BaseResponse<Empty>> delLiveRoomProduct(@Body RequestBody params);

    @POST("api/atoshiShopLive/queryRoomByUser")
    Observable<BaseResponse<LiveRoomListBean>> getLiveRoomList(@Body RequestBody params);

    /**
     * Takes no body and returns the same LastLiveRoomDetail type as getLiveRoomDetail. That one
     * selects a room by body and this one takes none.
     */
    @POST("api/atoshiShopLive/getLastRoomDetail")
    Observable<BaseResponse<LastLiveRoomDetail>> getLastLiveRoomDetail();

    @POST("api/atoshiShopLive/getRoomDetail")
    Observable<BaseResponse<LastLiveRoomDetail>> getLiveRoomDetail(@Body RequestBody params);

    /**
     * An empty-bodied POST whose result is the EmailInfo unread count.
     */
    @POST("api/emails/queryUnReadCount")
    Observable<BaseResponse<EmailInfo>> getEmailInfo();

    /**
     * getProductShareUrl and getShareLink both return UrlBean, so share-link callers parse one
     * shape from either path.
     */
    @POST("api/inviteRecord/getProductShareUrl")
    Observable<BaseResponse<UrlBean>> getProductShareUrl(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/share/getShareLink")
    Observable<BaseResponse<UrlBean>> getShareLink(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts to posterRecord yet parses the reply as InviteData, the same type inviteData returns
     * from the posters path.
     */
    @POST("api/inviteRecord/posterRecord")
    Observable<BaseResponse<InviteData>> sendPosition(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Call-based and with no token header. The user whose invite data is fetched is named in the
     * body.
     */
    @POST("api/inviteRecord/getInvitePosterDataForH5")
    Call<BaseBean<GetInviteCode>> getInviteCodeByUserId(@Body RequestBody params);

    @POST("api/suggestBuy/buyWithEase")
    Observable<BaseResponse<EasyGoodsBean>> getEasyGoods(@Body RequestBody params);

    /**
     * A single endpoint reads or deletes a notice. Which action it takes is carried in the
     * caller-built body.
     */
    @POST("api/userNotice/readOrDeleteNotice")
    Call<BaseBean> readMsg(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/wishPay/checkWishOrder")
    Call<BaseBean> checkPay(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/user/querySalesmanStatus")
    Observable<BaseResponse<SalesmanStatus>> querySalesmanStatus(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts to realName/checkIdCard and parses the reply as FindTradePsd. The method name does not
     * match the path, so go by both annotations when tracing it.
     */
    @POST("api/realName/checkIdCard")
    Call<BaseBean<FindTradePsd>> getMobileById(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * submitWish returns Wish, while myVow and publicVow both return PublicVow for the user's own
     * and the public wish lists.
     */
    @POST("api/wish/userWish")
    Call<BaseBean<Wish>> submitWish(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/wish/listUserWish")
    Call<BaseBean<PublicVow>> myVow(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/wish/listPublicWish")
    Call<BaseBean<PublicVow>> publicVow(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts an Empty body with the token. The result type InviteData is shared with sendPosition.
     */
    @POST("api/inviteRecord/posters")
    Observable<BaseResponse<InviteData>> inviteData(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * The team endpoints getTeamNumberById, getMyFriend, getMember and whoInviteMe each return a
     * different type. Only the first two take a caller-built body; the others send Empty.
     */
    @POST("api/team/queryTeamNumberById")
    Observable<BaseResponse<TeamNumber>> getTeamNumberById(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/team/findAllInviteeByUserId")
    Observable<BaseResponse<MemberById>> getMyFriend(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/team/findTeamByUserId")
    Observable<BaseResponse<MemberNew>> getMember(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/team/findInviterByUserId")
    Observable<BaseResponse<InviteMe>> whoInviteMe(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * queryAccountFlow sends the token header while queryTransactionFlowDetail does not, though
     * both read transaction-flow data.
     */
    @POST("api/transactionFlow/queryAccountFlow")
    Observable<BaseResponse<Transaction>> queryAccountFlow(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/transactionFlow/queryTransactionFlowDetail")
    Observable<BaseResponse<TransactionFlowDetail>> queryTransactionFlowDetail(@Body RequestBody params);

    /**
     * startMining and queryMining both return Mining with no body, so the start call's reply can
     * be read with the same parser as a later query.
     */
    @POST("api/coinRate/startCoinRate")
    Observable<BaseResponse<Mining>> startMining();

    @POST("api/coinRate/queryCoinRate")
    Observable<BaseResponse<Mining>> queryMining();

    /**
     * getTaskStayByUserId and saveTask share the activityTask path group. The first is typed
     * MallUnionProductScheduleInfo and the second returns an Empty payload.
     */
    @POST("api/activityTask/getTaskStayByUserId")
    Observable<BaseResponse<MallUnionProductScheduleInfo>> getTaskStayByUserId(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/activityTask/doTask")
    Observable<BaseResponse<Empty>> saveTask(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The safeAccount endpoints from here down take only a caller-built body with no token header.
     * transferAccount posts to the gift path.
     */
    @POST("api/safeAccount/getSafeAccount")
    Observable<BaseResponse<Account>> getSafeAccount(@Body RequestBody params);

    @POST("api/safeAccount/gift")
    Observable<BaseResponse<Empty>> transferAccount(@Body RequestBody params);

    /**
     * extractConfig returns ExtractConfig and extract returns Empty. The values extract needs are
     * built by the caller into its body.
     */
    @POST("api/safeAccount/extractConfig")
    Observable<BaseResponse<ExtractConfig>> extractConfig(@Body RequestBody params);

    @POST("api/safeAccount/extract")
    Observable<BaseResponse<Empty>> extract(@Body RequestBody params);

    @POST("api/safeAccount/queryAddrBook")
    Observable<BaseResponse<AddressBook>> queryAddressBook(@Body RequestBody params);

    /**
     * Posts to shopMarket/queryLockRecord and parses into LockRecord from the safe package.
     */
    @POST("api/shopMarket/queryLockRecord")
    Observable<BaseResponse<LockRecord>> queryLockFlow(@Body RequestBody params);

    /**
     * checkTradePsd sends the token header while modifyPayPwd does not, though both sit in the
     * realName trade-password group.
     */
    @POST("api/realName/checkTraderPassword")
    Observable<BaseResponse<TradePsdCheck>> checkTradePsd(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/realName/changeTraderPassword")
    Observable<BaseResponse<Empty>> modifyPayPwd(@Body RequestBody params);

    /**
     * Two overloads of isSetTradePsd post to the same path. This one returns an Observable and
     * sends a caller-built body with no token header; the next returns a Call, sends accessToken
     * and posts an Empty body.
     */
    @POST("api/realName/shiFouSheZhiTraderPassword")
    Observable<BaseResponse<TradePsdStatus>> isSetTradePsd(@Body RequestBody params);

    @POST("api/realName/shiFouSheZhiTraderPassword")
    Call<BaseBean<TradePsdStatus>> isSetTradePsd(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * setTradePsd is Call-based with a raw BaseBean. The password fields travel in the
     * caller-built body.
     */
    @POST("api/realName/setTraderPassword")
    Call<BaseBean> setTradePsd(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getHideInfo reads and setHideInfo writes through the user changeHide paths. The read is
     * typed HideInfo and the write returns a raw BaseBean.
     */
    @POST("api/user/queryChangeHide")
    Observable<BaseResponse<HideInfo>> getHideInfo(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/user/changeHide")
    Call<BaseBean> setHideInfo(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The wechatLogin endpoints bind, unbind, check, log in and query binding status.
     * checkAccountInfo and getWechatLogin take no token and both parse into WeChatBindMobile.
     */
    @POST("api/wechatLogin/bindWechat")
    Call<BaseBean> bindWechat(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/wechatLogin/unBind")
    Call<BaseBean> unBindWechat(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/wechatLogin/checkAccountInfo")
    Call<BaseBean<WeChatBindMobile>> checkAccountInfo(@Body RequestBody params);

    @POST("api/wechatLogin/getWechatLogin")
    Call<BaseBean<WeChatBindMobile>> getWechatLogin(@Body RequestBody params);

    @POST("api/wechatLogin/getWechatInfo")
    Call<BaseBean<IsBindWechat>> isBindWechat(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * getEverydayTask and getAward post no body. getAward parses into TenDaySign.
     */
    @POST("api/coinTask/getTaskList")
    Observable<BaseResponse<EverydayTask>> getEverydayTask();

    @POST("api/coinTask/getAward")
    Observable<BaseResponse<TenDaySign>> getAward();

    /**
     * getGameCoinList sends only the token with an empty body, while getGameCoin adds a body and
     * returns WaterCoin.
     */
    @POST("api/gameCoinRecord/listGameCoin")
    Observable<BaseResponse<GameCoin>> getGameCoinList(@Header("accessToken") String accessToken);

    @POST("api/gameCoinRecord/getGameCoin")
    Observable<BaseResponse<WaterCoin>> getGameCoin(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Collecting through taobaoAlliance returns a raw Call, whereas delCollectProduct returns an
     * Observable with an Empty payload, so add and remove are consumed through different adapters.
     */
    @POST("api/tpm/taobaoAlliance/collectProduct")
    Call<BaseBean> collectProduct(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/taobaoAlliance/delCollectProduct")
    Observable<BaseResponse<Empty>> delCollectProduct(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getMallUnionCollectCount posts an Empty body; getCollectProductList takes a body and returns
     * MallUnionProductBasic, the same type the other goods-list endpoints use.
     */
    @POST("api/tpm/taobaoAlliance/getCollectCount")
    Call<BaseBean<CollectCount>> getMallUnionCollectCount(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/tpm/taobaoAlliance/getCollectProductList")
    Call<BaseBean<MallUnionProductBasic>> getCollectProductList(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * collectJDGoods and delCollectGoods post to the tpm/jdAlliance paths and return raw BaseBean
     * calls.
     */
    @POST("api/tpm/jdAlliance/collectGoods")
    Call<BaseBean> collectJDGoods(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/jdAlliance/delCollectGoods")
    Call<BaseBean> delCollectGoods(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/AllianceWeiPinHuiController/wphCollectGoods")
    Call<BaseBean> collectWphGoods(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/JDAlliance/delCollectGoods")
    Call<BaseBean> delCollectWphGoods(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts to preHandOutRmbRedPacket and returns RMBRed as a Call. Payment for the packet goes
     * through wechatPayRed, aliPayRed and checkRedPay below.
     */
    @POST("api/rmbRedPacket/preHandOutRmbRedPacket")
    Call<BaseBean<RMBRed>> sendRMB(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The four atoshiRedPacket list endpoints split sent and received packets into summary and
     * detail forms, each with its own result type.
     */
    @POST("api/atoshiRedPacket/listSendRedPacket")
    Observable<BaseResponse<SendRedRecord>> sendRedRecord(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/atoshiRedPacket/listRedPacketDetailById")
    Observable<BaseResponse<ReceiveRedPacketDetail>> receiveRedRecordDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/atoshiRedPacket/listGotRedPacket")
    Observable<BaseResponse<GetRedRecord>> receiveRedRecord(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/atoshiRedPacket/listRedPacketById")
    Observable<BaseResponse<SendRedPacketDetail>> sendRedRecordDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Returns RedPacketFeeResult for the caller-built body. The fee rules live on the server, not
     * in this interface.
     */
    @POST("api/atoshiRedPacket/fee")
    Observable<BaseResponse<RedPacketFeeResult>> getRedPacketFee(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * wechatPayRed returns WechatPay and aliPayRed returns AliPay. Both are Calls, and checkRedPay
     * reads the resulting RmbRedInfo.
     */
    @POST("api/rmbRedPacketPay/wechatPrePay")
    Call<BaseBean<WechatPay>> wechatPayRed(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/rmbRedPacketPay/alipayPrePayForIos")
    Call<BaseBean<AliPay>> aliPayRed(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/rmbRedPacket/checkRmbRedPacketOrder")
    Call<BaseBean<RmbRedInfo>> checkRedPay(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Overloads the no-argument getIntegral: this one takes a RequestBody, posts to
     * atoshiRedPacket/transferToQr and returns an Empty payload.
     */
    @POST("api/atoshiRedPacket/transferToQr")
    Observable<BaseResponse<Empty>> getIntegral(@Body RequestBody params);

    /**
     * Takes no body and parses into Integral from the getTransferQr path.
     */
    @POST("api/atoshiRedPacket/getTransferQr")
    Observable<BaseResponse<Integral>> getIntegralCode();

    /**
     * Sends two dynamic headers, accessToken and deviceToken, each from its own argument. A null
     * argument drops only that header, so a missing device token still sends the access token.
     */
    @POST("api/atoshiRedPacket/handOutRedPacket")
    Observable<BaseResponse<CoinRed>> sendCoin(@Header("accessToken") String accessToken, @Header("deviceToken") String deviceToken, @Body RequestBody params);

    /**
     * Posts to activityTask/doShare and returns UrlBean, the same type as the share-link
     * endpoints.
     */
    @POST("api/activityTask/doShare")
    Observable<BaseResponse<UrlBean>> getBiByShare(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/homePageBanner/getAccountBanner")
    Observable<BaseResponse<ShopBannerInfo>> getSafeBanner();

    /**
     * getSearchAllproduct, getUnitSearchAllproduct and getSearchDreamproduct all yield
     * ProductSearchNew, so one result parser handles all three searches.
     */
    @POST("api/esAllProduct/searchAllproduct")
    Observable<BaseResponse<ProductSearchNew>> getSearchAllproduct(@Body RequestBody params);

    @POST("api/esAllProduct/searchPriceCompareMaster")
    Observable<BaseResponse<ProductSearchNew>> getUnitSearchAllproduct(@Body RequestBody params);

    /**
     * An empty-bodied POST returning SearchRecommendBean.
     */
    @POST("api/esAllProduct/searchsuggest")
    Observable<BaseResponse<SearchRecommendBean>> getSearchRecommend();

    /**
     * Sends the token header and a caller-built body and returns GuessResponse.
     */
    @POST("api/esAllProduct/guessYouLike")
    Observable<BaseResponse<GuessResponse>> getGuessData(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * addHistory is an Observable with an Empty payload, while getHistory and deleteHistory are
     * Calls. The browsing-history group mixes both adapters.
     */
    @POST("api/browsingHistory/addBrowsingHistory")
    Observable<BaseResponse<Empty>> addHistory(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/browsingHistory/getBHAndroid")
    Call<BaseBean<MallHistory>> getHistory(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Combines the fixed Domain-Name: mall header with a leading-slash path, so shopapp is
     * resolved from the host root of whatever base URL the request is sent to.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/productInfoClickNumber")
    Observable<BaseResponse<Empty>> productInfoClickNumber(@Body RequestBody params);

    @POST("api/browsingHistory/removeBrowsingHistory")
    Call<BaseBean> deleteHistory(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts a body to /shopapp/shop/selectShop and parses ShopInfoBean. getAppUserIdByOrderItemId
     * returns the same type.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/shop/selectShop")
    Observable<BaseResponse<ShopInfoBean>> selectShop(@Body RequestBody params);

    /**
     * addFav and isExistInFav both return IsExistInFav, so the add call's reply can be read with
     * the same parser as the existence check.
     */
    @POST("api/collectShop/addProductToCollect")
    Call<BaseBean<IsExistInFav>> addFav(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/collectShop/delProductFromCollect")
    Call<BaseBean> deleteFav(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * deleteFavs posts to the list-delete path and deleteFav to the single-delete path. The ids
     * travel in the caller-built body.
     */
    @POST("api/collectShop/delProductListFromCollect")
    Call<BaseBean> deleteFavs(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/collectShop/isExist")
    Call<BaseBean<IsExistInFav>> isExistInFav(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getCollectShopCount and getAttentionCoun both return CollectCount. This one sends the token,
     * and the mall endpoint does not.
     */
    @POST("api/collectShop/count")
    Observable<BaseResponse<CollectCount>> getCollectShopCount(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getAdInfo and saveAdInfo carry both the fixed Domain-Name: mall header and the dynamic
     * accessToken header. Retrofit merges the static and parameter headers into one request.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/openAdvertisement/getInfo")
    Observable<BaseResponse<AdvertInfoResponse>> getAdInfo(@Header("accessToken") String accessToken, @Body RequestBody params);

    @Headers("Domain-Name: mall")
    @POST("/shopapp/openAdvertisement/saveLog")
    Observable<BaseResponse<Empty>> saveAdInfo(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The method name stands as declared. It posts a body to the relative mall path
     * shopapp/selectAttentionCount and returns CollectCount.
     */
    @Headers("Domain-Name: mall")
    @POST("shopapp/selectAttentionCount")
    Observable<BaseResponse<CollectCount>> getAttentionCoun(@Body RequestBody params);

    /**
     * getCode and getDiKouCode send only the token with an empty body to supplierSettled paths,
     * and both parse into CodeResponse.
     */
    @Headers("Domain-Name: mall")
    @POST("shopapp/supplierSettled/getSupplierSettled")
    Observable<BaseResponse<CodeResponse>> getCode(@Header("accessToken") String accessToken);

    @Headers("Domain-Name: mall")
    @POST("shopapp/supplierSettled/getDiscount")
    Observable<BaseResponse<CodeResponse>> getDiKouCode(@Header("accessToken") String accessToken);

    /**
     * A mall-tagged leading-slash path whose reply is ShopProductBean.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/shopProduct/synthesis")
    Observable<BaseResponse<ShopProductBean>> synthesis(@Body RequestBody params);

    /**
     * The endpoints tagged Domain-Name: atoshi fetch news, audio, video and picture material. The
     * three list Calls post an Empty body, and getVideoSetById selects a set by body.
     */
    @Headers("Domain-Name: atoshi")
    @POST("api/news/listNews")
    Call<BaseBean<WebMaterialNews>> getWebMaterialNews(@Body Empty params);

    @Headers("Domain-Name: atoshi")
    @POST("api/audio/listAudio")
    Call<BaseBean<WebMaterialAudio>> getWebMaterialAudio(@Body Empty params);

    @Headers("Domain-Name: atoshi")
    @POST("api/video/listVideo")
    Call<BaseBean<WebMaterialVideo>> getWebMaterialVideo(@Body Empty params);

    @Headers("Domain-Name: atoshi")
    @POST("api/video/videoSet")
    Call<BaseBean<VideoSet>> getVideoSetById(@Body RequestBody params);

    /**
     * getWebPicMaterial lists folders and getAlbumByFolder lists one folder's pictures. Both are
     * Observables on the atoshi-tagged request.
     */
    @Headers("Domain-Name: atoshi")
    @POST("api/cultureFolder/listCultureFolder")
    Observable<BaseResponse<WebPicMaterial>> getWebPicMaterial(@Body Empty params);

    @Headers("Domain-Name: atoshi")
    @POST("api/cultureFolder/listByCultureFolderId")
    Observable<BaseResponse<WebPicByFolder>> getAlbumByFolder(@Body RequestBody params);

    /**
     * Retrofit writes the part header as form-data; name="<value>", so the embedded quotes close
     * the name early and add a filename. The value file";filename="head.png becomes
     * name="file";filename="head.png". The content type comes from the RequestBody passed in.
     */
    @Multipart
    @POST("api/admin/uploadImg")
    Observable<BaseResponse<HeadImage>> upHead(@Part("file\";filename=\"head.png") RequestBody file);

    /**
     * Tagged Domain-Name: resume and posted to the relative path posts. The same quote trick
     * yields name="file";filename="resume", a filename with no extension, so the server sees only
     * the RequestBody's media type.
     */
    @Headers("Domain-Name: resume")
    @Multipart
    @POST("posts")
    Observable<BaseResponse<HeadImage>> uploadResume(@Part("file\";filename=\"resume") RequestBody file);

    /**
     * Same upload path as upHead but with the filename liveImg.png. The server receives the
     * identical field name file.
     */
    @Multipart
    @POST("api/admin/uploadImg")
    Observable<BaseResponse<HeadImage>> upLiveCover(@Part("file\";filename=\"liveImg.png") RequestBody file);

    @Multipart
    @POST("api/admin/uploadVideo")
    Observable<BaseResponse<HeadImage>> upLiveVideo(@Part MultipartBody.Part file);

    /**
     * Uploads to userAppeal/uploadImg with the filename appeal.png, produced by the same part-name
     * quote trick as the other image uploads.
     */
    @Multipart
    @POST("api/userAppeal/uploadImg")
    Observable<BaseResponse<HeadImage>> uploadImg(@Part("file\";filename=\"appeal.png") RequestBody file);

    /**
     * Unlike the other image uploads, the field name here is multipartFile, so Content-Disposition
     * reads name="multipartFile";filename="feedback.png".
     */
    @Multipart
    @POST("api/advice/uploadImage")
    Observable<BaseResponse<HeadImage>> uploadFeedbackImg(@Part("multipartFile\";filename=\"feedback.png") RequestBody file);

    /**
     * addUserAppeal, userAppealDetail and userAppealList form the appeal group, each typed
     * differently and none sending the token header.
     */
    @POST("api/userAppeal/addUserAppeal")
    Observable<BaseResponse<AppealStatus>> addUserAppeal(@Body RequestBody params);

    @POST("api/userAppeal/view")
    Observable<BaseResponse<AppealStatusListDetail>> userAppealDetail(@Body RequestBody params);

    @POST("api/userAppeal/userlist")
    Observable<BaseResponse<AppealStatusListBean>> userAppealList(@Body RequestBody params);

    /**
     * A mall-tagged leading-slash path whose reply is PaoMaBean.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/zoetrope/selectShopZoetropeList")
    Observable<BaseResponse<PaoMaBean>> getPaomaData(@Body RequestBody params);

    /**
     * getProductListByClass and getNewShopListProductNew are Calls returning CommodityNew.
     * getProductList further down returns the same type as an Observable.
     */
    @POST("api/product/listProductByClass")
    Call<BaseBean<CommodityNew>> getProductListByClass(@Body RequestBody params);

    @POST("api/product/newShopListProductNew")
    Call<BaseBean<CommodityNew>> getNewShopListProductNew(@Body RequestBody params);

    /**
     * Posts the new-mobile data with the token header and returns an Empty payload.
     */
    @POST("api/admin/changeMobile")
    Observable<BaseResponse<Empty>> changePhone(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * An empty-bodied POST returning the shared IntegralBean.
     */
    @POST("api/integralAccount/coinSign")
    Observable<BaseResponse<IntegralBean>> getIntegralSign();

    /**
     * Returns ShopInfoBean, the same type as selectShop, from the customerServiceIM path.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/customerServiceIM/getAppUserIdByOrderItemId")
    Observable<BaseResponse<ShopInfoBean>> getAppUserIdByOrderItemId(@Body RequestBody params);

    @POST("api/activitythird/dreamGoodssearchBox")
    Observable<BaseResponse<ProductSearchNew>> getSearchDreamproduct(@Body RequestBody params);

    /**
     * A mall-tagged leading-slash path whose reply is an Empty payload.
     */
    @Headers("Domain-Name: mall")
    @POST("/shopapp/redGiveAtos/addOrder")
    Observable<BaseResponse<Empty>> addOrder(@Body RequestBody params);

    /**
     * The four shopPay and wishPay endpoints all send accessToken and deviceToken headers, but
     * their result handling differs. payAtoshi is a typed Call, payAtoshiWish an Observable,
     * payCoinShop a typed Call and payCoinWish a raw Call.
     */
    @POST("api/atoshiPay/shopPay")
    Call<BaseBean<AtoshiPayResult>> payAtoshi(@Header("accessToken") String accessToken, @Header("deviceToken") String deviceToken, @Body RequestBody params);

    @POST("api/atoshiPay/wishPay")
    Observable<BaseResponse<Empty>> payAtoshiWish(@Header("accessToken") String accessToken, @Header("deviceToken") String deviceToken, @Body RequestBody params);

    @POST("api/coinPay/shopPay")
    Call<BaseBean<CoinPayResult>> payCoinShop(@Header("accessToken") String accessToken, @Header("deviceToken") String deviceToken, @Body RequestBody params);

    @POST("api/coinPay/wishPay")
    Call<BaseBean> payCoinWish(@Header("accessToken") String accessToken, @Header("deviceToken") String deviceToken, @Body RequestBody params);

    /**
     * The leading slash resolves realName/checkIsIdCard from the host root. The reply is
     * CardVerifyBean.
     */
    @POST("/api/realName/checkIsIdCard")
    Observable<BaseResponse<CardVerifyBean>> checkIsIdCard(@Body RequestBody params);

    /**
     * Posts to checkRealNameStatus and returns RealNameBean, the same type getRealNameStatus
     * yields from shiFouShiMing.
     */
    @POST("api/realName/checkRealNameStatus")
    Observable<BaseResponse<RealNameBean>> checkRealNameNeedPay(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The method name stands as declared. It sends one prebuilt MultipartBody.Part as a Call
     * returning HeadImage.
     */
    @Multipart
    @POST("api/productEvaluate/uploadEvaluateImg")
    Call<BaseBean<HeadImage>> uploaEdvaluateImg(@Part MultipartBody.Part file);

    /**
     * The evaluation write endpoints mix path styles: modifyRemark and deleteRemark start with a
     * slash and resolve from the host root, while writeAddRemark and writeProductRemark are
     * appended to the base path.
     */
    @POST("api/productEvaluate/addEvaluate")
    Call<BaseBean> writeAddRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("/api/productEvaluate/editProductEvaluate")
    Call<BaseBean> modifyRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/productEvaluate/addProductEvaluate")
    Call<BaseBean> writeProductRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("/api/productEvaluate/deleteProductEvaluate")
    Call<BaseBean> deleteRemark(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * An empty-bodied POST returning LivePermissionBean.
     */
    @POST("api/atoshiShopLive/liveOpenOnOff")
    Observable<BaseResponse<LivePermissionBean>> checkLivePermission();

    /**
     * The payload is a HashMap of String to String, so the converter must be able to read the
     * reply's data as a flat string map.
     */
    @POST("/api/user/selectUserIsSupplier")
    Observable<BaseResponse<HashMap<String, String>>> selectUserIsSupplier(@Header("accessToken") String accessToken);

    /**
     * getWechatPayID sends only the token with an empty body and returns WePay from the adaPay
     * path.
     */
    @POST("/api/adaPay/wxLiteMsg")
    Observable<BaseResponse<WePay>> getWechatPayID(@Header("accessToken") String accessToken);

    /**
     * getWxQrcode and refreshWxQrcode both return WxpayQrcodeResult; the refresh sends no body.
     * getWxpaySuccess reads the outcome as WxpaySuccessResult.
     */
    @POST("/api/wechat/jsapi/config")
    Observable<BaseResponse<WxpayQrcodeResult>> getWxQrcode(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("/api/wechat/refresh/code")
    Observable<BaseResponse<WxpayQrcodeResult>> refreshWxQrcode(@Header("accessToken") String accessToken);

    @POST("/api/wechat/client/order/query")
    Observable<BaseResponse<WxpaySuccessResult>> getWxpaySuccess(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * orderCoupon returns CommonCoupon and getCoupon returns CouponsBean, both from shopCoupon
     * with leading-slash paths.
     */
    @POST("/api/shopCoupon/orderCoupon")
    Observable<BaseResponse<CommonCoupon>> orderCoupon(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("/api/shopCoupon/coupon")
    Observable<BaseResponse<CouponsBean>> getCoupon(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The AllianceWeiPinHuiController endpoints list goods, fetch promotion URLs, categories and
     * orders. Their result types match those of the jdAlliance and pddAlliance groups.
     */
    @POST("api/AllianceWeiPinHuiController/getGoodsList")
    Call<BaseBean<MallUnionProductBasic>> getWphGoodsList(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/AllianceWeiPinHuiController/getGoodsPromotionUrl")
    Observable<BaseResponse<CouponShareUrl>> getWphGoodsPromotionUrl(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/AllianceWeiPinHuiController/listCategorys")
    Call<BaseBean<MallUnionMaterialSort>> getWeiPinHuiSorstList(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * No token header. The caller-built body selects the orders, which parse into
     * MallReturnMoneyBean like the other rebate lists.
     */
    @POST("api/AllianceWeiPinHuiController/getWphOrder")
    Observable<BaseResponse<MallReturnMoneyBean>> getWphReMoneyList(@Body RequestBody params);

    /**
     * getPsnMsgNew and isHaveUnreadMessage post no body. readMessage and deleteMessage take a body
     * naming the message.
     */
    @POST("api/atoshiNewsPersonal/messageList")
    Observable<BaseResponse<MessageBean>> getPsnMsgNew();

    @POST("api/atoshiNewsPersonal/isHaveUnreadMessage")
    Observable<BaseResponse<HasNewMessage>> isHaveUnreadMessage();

    @POST("api/atoshiNewsPersonal/readMessage")
    Observable<BaseResponse<Empty>> readMessage(@Body RequestBody params);

    /**
     * Sends only the token with an empty body and returns RealNameOrderBean.
     */
    @POST("/api/realNameOrder/playOrder")
    Observable<BaseResponse<RealNameOrderBean>> getPayOrder(@Header("accessToken") String accessToken);

    /**
     * The parameter is named body rather than params, but it is sent the same way, as an unchanged
     * RequestBody.
     */
    @POST("/api/featuredFirst/queryFeaturedFirst")
    Observable<BaseResponse<FeaturedList>> queryFeaturedFirst(@Body RequestBody body);

    /**
     * Call-based, with the token header and body split over two source lines. The reply is
     * HasShopBean.
     */
    @POST("api/product/selectProductIsShop")
    Call<BaseBean<HasShopBean>> hasShopByProduct(@Header("accessToken") String accessToken
            , @Body RequestBody params);

    /**
     * Posts to deviceRecord/whetherSendMsg and returns WhetherSendMsg without a token header.
     */
    @POST("api/deviceRecord/whetherSendMsg")
    Observable<BaseResponse<WhetherSendMsg>> whetherSendMsg(@Body RequestBody params);

    /**
     * A leading-slash path with the token header. The body selects the product whose group-buy
     * records come back as PinTuanRecordResponse.
     */
    @POST("/api/shopSpell/getProductOrderRecord")
    Observable<BaseResponse<PinTuanRecordResponse>> getPintuanRecord(@Header("accessToken") String accessToken,
                                                                      @Body RequestBody params);

    /**
     * Returns WechatPrePay, the same type as wechatAppOrH5Pay, so both pay paths feed one parser.
     */
    @POST("api/yeePay/pay")
    Call<BaseBean<WechatPrePay>> yeePayAppOrH5Pay(@Header("accessToken") String accessToken
                                               , @Body RequestBody params);

    @GET("Api/getMenu")
    @Headers("Domain-Name: video")
    Call<MiniVideoMenu> getMiniVideoMenu(@Query("key") String key
            , @Query("type") String type
    );

    /**
     * page and the parameter bound to size are ints, so they are always sent. For example page 2
     * and size 20 give ?key=…&videoType=…&page=2&size=20&type=…; the Java name of the size
     * parameter does not affect the query key.
     */
    @GET("Api/getVideo")
    @Headers("Domain-Name: video")
    Call<MiniVideoData> getMiniVideoData(@Query("key") String key
            , @Query("videoType") String videoType
            , @Query("page") int page
            , @Query("size") int siez
            , @Query("type") String type
    );

    /**
     * Posts an Empty body and returns AdInfo from the welfareVideoAdvertisement path.
     */
    @POST("api/atoverse/welfareVideoAdvertisement/selfAd")
    Observable<BaseResponse<AdInfo>> getSelfAdInfo(@Body Empty params);

    /**
     * getPreAdapayNew and getPreAdapay both return PayPreAdapay from leading-slash paths, one
     * under transactionOrder and one under adaPay.
     */
    @POST("/api/transactionOrder/getPayForH5")
    Observable<BaseResponse<PayPreAdapay>> getPreAdapayNew(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Uses the raw BaseResponse with no type argument, so only the wrapper is available. Its
     * pairing with createSafeAccount is by path name, not enforced by the interface.
     */
    @POST("api/safeAccount/checkCreateCondition")
    Observable<BaseResponse> checkSafeAccount();

    /**
     * Returns the created Account, the same type getSafeAccount yields.
     */
    @POST("api/safeAccount/createSafeAccount")
    Observable<BaseResponse<Account>> createSafeAccount(@Body RequestBody params);

    /**
     * amend posts to forgetPasswordNew without a token, while amendPassword posts to
     * changePassword with the token as a Call.
     */
    @POST("api/admin/forgetPasswordNew")
    Observable<BaseResponse<Empty>> amend(@Body RequestBody params);

    @POST("api/admin/changePassword")
    Call<BaseBean> amendPassword(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts an Empty body and returns AntiAddictionRuleBean.
     */
    @POST("api/antiAddiction/antiAddictionRule")
    Observable<BaseResponse<AntiAddictionRuleBean>> antiAddictionRule(@Body Empty params);

    @POST("api/admin/applyFillInInviteCode")
    Call<BaseBean> applyFillInInviteCode(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * authAppInfo and responseCode form the authorize group, returning AuthAppInfo and AuthCode
     * from leading-slash paths.
     */
    @POST("/api/authorize/authAppInfo")
    Observable<BaseResponse<AuthAppInfo>> authAppInfo(@Body RequestBody params);

    /**
     * Posts an Empty body with the token and returns AwardInfo.
     */
    @POST("api/awardRecord/queryUserAwardRecord")
    Observable<BaseResponse<AwardInfo>> awardInfo(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * bindAliPay, queryAliPay and unBindAliPay form the withdrawalAlipay group. None sends the
     * token header, and queryAliPay has no body.
     */
    @POST("api/withdrawalAlipay/bindAlipayAccount")
    Observable<BaseResponse<Empty>> bindAliPay(@Body RequestBody params);

    /**
     * Posts to atoshiPhone/bindPhone and returns BindCustomPhoneBean.
     */
    @POST("api/atoshiPhone/bindPhone")
    Observable<BaseResponse<BindCustomPhoneBean>> bindCustomPhone(@Body RequestBody params);

    /**
     * The coinExtRecord group opens, saves, lists, details and cancels take-out records, with the
     * configuration in coinExtConfig. None sends the token header.
     */
    @POST("api/coinExtRecord/backExtRecord")
    Observable<BaseResponse<Empty>> cancelAtosTakeOut(@Body RequestBody params);

    /**
     * The path segment cancerOrder is used as declared. The reply payload is Empty.
     */
    @POST("api/transactionOrder/cancerOrder")
    Observable<BaseResponse<Empty>> cancelOrder(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * changeCostume and exchangeCostume post to different avatar paths and both return an Empty
     * payload.
     */
    @POST("api/avatar/changeCostume")
    Observable<BaseResponse<Empty>> changeCostume(@Body RequestBody params);

    /**
     * Overloaded with the changeInfo below. This one sends the token header to
     * user/changeUserInfo; the other, taking only a body, goes to the near-tagged
     * gpsUser/exchangeInfo path.
     */
    @POST("api/user/changeUserInfo")
    Observable<BaseResponse<Empty>> changeInfo(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The endpoints tagged Domain-Name: near use relative intcoreapi paths and take only a
     * caller-built body.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/exchangeInfo")
    Observable<BaseResponse<Empty>> changeInfo(@Body RequestBody params);

    /**
     * Posts to openExt and parses CheckAtosTakeOutBean.
     */
    @POST("api/coinExtRecord/openExt")
    Observable<BaseResponse<CheckAtosTakeOutBean>> checkAtosTakeOut(@Body RequestBody params);

    /**
     * An empty-bodied POST returning ShowHasAvatarData.
     */
    @POST("api/avatar/hasAvatar")
    Observable<BaseResponse<ShowHasAvatarData>> checkHasAvatar();

    /**
     * Returns an Empty payload, so the check result is read from the BaseResponse wrapper.
     */
    @POST("api/admin/checkLoginPassWord")
    Observable<BaseResponse<Empty>> checkOldLoginPwd(@Body RequestBody params);

    /**
     * Posts an Empty body with the token and returns CheckPayType.
     */
    @POST("api/realName/checkPayType")
    Observable<BaseResponse<CheckPayType>> checkPayType(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts an Empty body with the token and returns UserBackCheckResultBean.
     */
    @POST("api/userBack/getUserBack")
    Observable<BaseResponse<UserBackCheckResultBean>> checkUserInactive(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts to extApp/clicks with an Empty payload.
     */
    @POST("api/extApp/clicks")
    Observable<BaseResponse<Empty>> clicks(@Body RequestBody params);

    /**
     * A raw Call in the pddAlliance group, with the token header.
     */
    @POST("api/tpm/pddAlliance/collectPddGoods")
    Call<BaseBean> collectPddGoods(@Header("accessToken") String accessToken, @Body RequestBody params);

    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/respMsg")
    Observable<BaseResponse<Empty>> commentsMessage(@Body RequestBody params);

    /**
     * Posts to avatar/init and returns an Empty payload.
     */
    @POST("api/avatar/init")
    Observable<BaseResponse<Empty>> createUserShow(@Body RequestBody params);

    @POST("api/atoshiNewsPersonal/deleteMessage")
    Observable<BaseResponse<Empty>> deleteMessage(@Body RequestBody params);

    /**
     * Posts to deleteOverdueOrder with the token. The payload is Empty.
     */
    @POST("api/transactionOrder/deleteOverdueOrder")
    Observable<BaseResponse<Empty>> deleteOrder(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The path is loginDevice/deleteTrustDevice, and getDeviceList lists the trusted devices as
     * DeviceManageBean.
     */
    @POST("api/loginDevice/deleteTrustDevice")
    Observable<BaseResponse<Empty>> deleteTrusDevice(@Body RequestBody params);

    /**
     * Sends the token with an empty body and returns EnableWithDrawStatus. withdrawRMB at the end
     * sends both token and device headers.
     */
    @POST("api/withdrawalRecord/enableWithdrawRMB")
    Observable<BaseResponse<EnableWithDrawStatus>> enableWithdrawRMB(@Header("accessToken") String accessToken);

    /**
     * energyPay and energyProxyPay both return EnergyPayResult, the first as a Call and the second
     * as an Observable.
     */
    @POST("api/transactionOrder/energyPay")
    Call<BaseBean<EnergyPayResult>> energyPay(@Body RequestBody params);

    @POST("api/transactionOrder/energyProxyPay")
    Observable<BaseResponse<EnergyPayResult>> energyProxyPay(@Body RequestBody params);

    @POST("api/avatar/exchangeCostume")
    Observable<BaseResponse<Empty>> exchangeCostume(@Body RequestBody params);

    /**
     * Posts the token and body to findConsignee and parses CheckConsignment.
     */
    @POST("api/consignee/findConsignee")
    Observable<BaseResponse<CheckConsignment>> findConsignee(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The login and register endpoints, fingerLogin, flashMobileLogin, flashMobileLoginForYiDun,
     * login and register, all return UserInfo and take no token header.
     */
    @POST("api/fingerprint/userFingerLogin")
    Observable<BaseResponse<UserInfo>> fingerLogin(@Body RequestBody params);

    /**
     * Sends only the token with an empty body and returns ShowAdRewardData.
     */
    @POST("api/avatar/finishAdv")
    Observable<BaseResponse<ShowAdRewardData>> finishAdv(@Header("accessToken") String accessToken);

    @POST("api/flashMobile/flashMobileLogin")
    Observable<BaseResponse<UserInfo>> flashMobileLogin(@Body RequestBody params);

    @POST("api/wangyidun/mobileLogin")
    Observable<BaseResponse<UserInfo>> flashMobileLoginForYiDun(@Body RequestBody params);

    /**
     * gasStationDetail, gasStationList, gasStationPay and getGasOrderList read the tuanyou product
     * and order paths into travel-package beans.
     */
    @POST("api/atoshiTravelTuanyouProduct/queryAtoshiTravelTuanyouProductDetail")
    Observable<BaseResponse<GasStationDetail>> gasStationDetail(@Body RequestBody params);

    @POST("api/atoshiTravelTuanyouProduct/queryAtoshiTravelTuanyouProductList")
    Observable<BaseResponse<GasStationList>> gasStationList(@Body RequestBody params);

    @POST("api/atoshiTravelTuanyouOrder/getAtoshiTravelTuanyouOrderPayPage")
    Observable<BaseResponse<GasStationPay>> gasStationPay(@Body RequestBody params);

    /**
     * Posts the token and body to transactionOrder/afterSale and returns OrderAfterSale.
     */
    @POST("api/transactionOrder/afterSale")
    Observable<BaseResponse<OrderAfterSale>> getAfterSaleOrders(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getAntiAddictionAtoshi and ifAntiAddiction both return AntiAddictionBean. The first posts a
     * body and the second an Empty object.
     */
    @POST("api/antiAddiction/getAntiAddictionAtoshi")
    Observable<BaseResponse<AntiAddictionBean>> getAntiAddictionAtoshi(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/coinExtConfig/getConfig")
    Observable<BaseResponse<AtosConfigInfoBean>> getAtosConfigInfo(@Body RequestBody params);

    @POST("api/coinExtRecord/getExtRecordDetail")
    Observable<BaseResponse<AtosTakeOutDetailBean>> getAtosTakeDetail(@Body RequestBody params);

    /**
     * getAttConsumeNumber and getAttRealNumber both return AttenuationUser. getAttenuationDetail
     * and getMonthAttDetail return PowerAttenuation and CoinParam.
     */
    @POST("api/gameCoinRecord/getConsumeCount")
    Observable<BaseResponse<AttenuationUser>> getAttConsumeNumber(@Body RequestBody params);

    @POST("api/gameCoinRecord/getInvitee")
    Observable<BaseResponse<AttenuationUser>> getAttRealNumber(@Body RequestBody params);

    @POST("api/gameCoinRecord/getNestMonthDecayCoin")
    Observable<BaseResponse<PowerAttenuation>> getAttenuationDetail(@Body RequestBody params);

    /**
     * Posts an Empty body with the token and returns MallOrderCount for the browsing-history
     * count.
     */
    @POST("api/browsingHistory/count")
    Observable<BaseResponse<MallOrderCount>> getBrowsingHistoryCount(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * A Call typed CoinPrice, with the token and a caller-built body.
     */
    @POST("api/pay/getCoinPrice")
    Call<BaseBean<CoinPrice>> getCoinPrice(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * A Call typed CollectStatus from the taobaoAlliance group.
     */
    @POST("api/tpm/taobaoAlliance/getCollectStatus")
    Call<BaseBean<CollectStatus>> getCollectStatus(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts a body and returns ShowStoreListData.
     */
    @POST("api/avatar/costumeShop")
    Observable<BaseResponse<ShowStoreListData>> getCostumeShop(@Body RequestBody params);

    /**
     * Posts an Empty body and returns DeviceManageBean.
     */
    @POST("api/loginDevice/trustDevice")
    Observable<BaseResponse<DeviceManageBean>> getDeviceList(@Body Empty params);

    /**
     * getFingerprintVerifyChallenge returns GetChallenge, and saveFingerprintInfo stores the
     * result with an Empty payload. Both use leading-slash paths.
     */
    @POST("/api/fingerprintVerify/getChallenge")
    Observable<BaseResponse<GetChallenge>> getFingerprintVerifyChallenge(@Body RequestBody params);

    /**
     * A leading-slash path as a Call with the token header. The reply is GameCenterList.
     */
    @POST("/api/game/hotGameList")
    Call<BaseBean<GameCenterList>> getGameList(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts a body and returns GasOrderListBean.
     */
    @POST("api/atoshiTravelTuanyouOrder/getAtoshiTravelTuanyouOrderByStatus")
    Observable<BaseResponse<GasOrderListBean>> getGasOrderList(@Body RequestBody params);

    /**
     * The payload is an ArrayList of NearMessage, so the reply's data must be a JSON array for the
     * converter to bind it.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/allMsg")
    Observable<BaseResponse<ArrayList<NearMessage>>> getHistoryMessage(@Body RequestBody params);

    /**
     * getIdentificationWayList posts a body, and getIdentificationWithFaceWayList posts an Empty
     * object to the wy/face path.
     */
    @POST("api/realName/listCertification")
    Observable<BaseResponse<IdentificationWay>> getIdentificationWayList(@Body RequestBody params);

    @POST("api/wy/face/channelList")
    Observable<BaseResponse<IdentificationWithFaceWay>> getIdentificationWithFaceWayList(@Body Empty params);

    /**
     * The im-tagged endpoints use leading-slash intim paths, so they resolve from the host root of
     * the request's base URL.
     */
    @Headers("Domain-Name: im")
    @POST("/intim/msg/newMsg")
    Observable<BaseResponse<ImMessageBean>> getImGroupMessages(@Body RequestBody params);

    @Headers("Domain-Name: im")
    @POST("/intim/group/join")
    Observable<BaseResponse<ImGroupStateBean>> getImGroupState(@Body RequestBody params);

    /**
     * Sends only the token with an empty body and returns UserInfo, the same type the login
     * endpoints yield.
     */
    @POST("api/user/echoUserInfo")
    Observable<BaseResponse<UserInfo>> getInfo(@Header("accessToken") String accessToken);

    /**
     * Posts an Empty body with the token to loginAward and returns NewUser.
     */
    @POST("api/realName/loginAward")
    Observable<BaseResponse<NewUser>> getIsNewUser(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * The jdAlliance group mirrors the pddAlliance and taobaoAlliance groups: category lists and
     * goods lists are Calls, while details and promotion URLs are Observables.
     */
    @POST("api/tpm/jdAlliance/getGoodsCat")
    Call<BaseBean<MallUnionMaterialSort>> getJDGoodsCat(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/tpm/jdAlliance/getGoodsDetail")
    Observable<BaseResponse<MallUnionProductDetail>> getJDGoodsDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/jdAlliance/getGoodsList")
    Call<BaseBean<MallUnionProductBasic>> getJDGoodsList(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/jdAlliance/getJdOrderList")
    Observable<BaseResponse<MallReturnMoneyBean>> getJDReMoneyList(@Body RequestBody params);

    @POST("api/tpm/jdAlliance/getGoodsPromotionUrl")
    Observable<BaseResponse<CouponShareUrl>> getJingDongGoodsPromotionUrl(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts an Empty body with the token and returns RealNameLast.
     */
    @POST("api/realName/getRealInfo")
    Observable<BaseResponse<RealNameLast>> getLastRealName(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Returns AtosTakeOutListBean, the same type takeOutAtos yields after saving a take-out
     * application.
     */
    @POST("api/coinExtRecord/getExtRecordList")
    Observable<BaseResponse<AtosTakeOutListBean>> getListAtosTakeOutInfo(@Body RequestBody params);

    /**
     * A near-tagged relative path returning a single NearMessage.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/msgDetails")
    Observable<BaseResponse<NearMessage>> getMessageDetail(@Body RequestBody params);

    /**
     * Returns CoinParam from getRealAndConsumeCount.
     */
    @POST("api/gameCoinRecord/getRealAndConsumeCount")
    Observable<BaseResponse<CoinParam>> getMonthAttDetail(@Body RequestBody params);

    /**
     * getNearList and getNewMessage return ArrayList payloads. getNearPeopleInfo returns a single
     * NearUserInfo.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/peopleNear")
    Observable<BaseResponse<ArrayList<NearUserInfo>>> getNearList(@Body RequestBody params);

    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/userInfo")
    Observable<BaseResponse<NearUserInfo>> getNearPeopleInfo(@Body RequestBody params);

    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/newMsg")
    Observable<BaseResponse<ArrayList<NearMessage>>> getNewMessage(@Body RequestBody params);

    /**
     * A leading-slash path as a Call typed OrderItem.
     */
    @POST("/api/transactionOrder/getOrderItemByOrderId")
    Call<BaseBean<OrderItem>> getOrderItem(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts the token and body to listOrder and returns OrderListNew.
     */
    @POST("api/transactionOrder/listOrder")
    Observable<BaseResponse<OrderListNew>> getOrderNew(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Returns MallReturnMoneyBean, the same rebate type as the other alliance order lists.
     */
    @POST("api/tpm/pddAlliance/getPddAllianceOrderList")
    Observable<BaseResponse<MallReturnMoneyBean>> getPDDReMoneyList(@Body RequestBody params);

    /**
     * getPayCode and getPayResult form the near-tagged pay pair, returning NearPayInfo and an
     * Empty payload.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/getPayQr")
    Observable<BaseResponse<NearPayInfo>> getPayCode(@Body RequestBody params);

    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/getPayResult")
    Observable<BaseResponse<Empty>> getPayResult(@Body RequestBody params);

    /**
     * The path segment geyPayType is used as declared. The reply is PayTypeOrder.
     */
    @POST("/api/pay/geyPayType")
    Observable<BaseResponse<PayTypeOrder>> getPayType(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * getPddCatList and getPddGoodsList are Calls, while getPddGoodsDetail and
     * getPinDuoDuoGoodsPromotionUrl are Observables.
     */
    @POST("api/tpm/pddAlliance/getPddCatList")
    Call<BaseBean<MallUnionMaterialSort>> getPddCatList(@Header("accessToken") String accessToken, @Body Empty params);

    @POST("api/tpm/pddAlliance/getPddGoodsDetail")
    Observable<BaseResponse<MallUnionProductDetail>> getPddGoodsDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/pddAlliance/getPddGoodsList")
    Call<BaseBean<MallUnionProductBasic>> getPddGoodsList(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/pddAlliance/getGoodsPromotionUrl")
    Observable<BaseResponse<CouponShareUrl>> getPinDuoDuoGoodsPromotionUrl(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * The leading slash resolves adaPay/preAdapay from the host root.
     */
    @POST("/api/adaPay/preAdapay")
    Observable<BaseResponse<PayPreAdapay>> getPreAdapay(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts a body and returns ProductByClass.
     */
    @POST("api/productClass/productListById")
    Observable<BaseResponse<ProductByClass>> getProductByClassId(@Body RequestBody params);

    /**
     * Returns CommodityNew as an Observable, unlike the Call-based class and new-shop product
     * lists.
     */
    @POST("api/product/listProductNew")
    Observable<BaseResponse<CommodityNew>> getProductList(@Body RequestBody params);

    /**
     * Posts a body and returns UserRankWearData.
     */
    @POST("api/avatar/getUserCostumes")
    Observable<BaseResponse<UserRankWearData>> getRankUserCostumes(@Body RequestBody params);

    /**
     * A leading-slash path returning RankList.
     */
    @POST("/api/rankData/getSelfInfo")
    Observable<BaseResponse<RankList>> getRankingList(@Body RequestBody params);

    /**
     * An empty-bodied POST returning RealGameList.
     */
    @POST("api/game/realNameGameList")
    Observable<BaseResponse<RealGameList>> getRealGameList();

    /**
     * Returns RealNameFaceVerifyResult from the common data package.
     */
    @POST("api/realName/getRealNameResult")
    Observable<BaseResponse<RealNameFaceVerifyResult>> getRealNameResult(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts an Empty body with the token and returns RealNameBean.
     */
    @POST("api/realName/shiFouShiMing")
    Observable<BaseResponse<RealNameBean>> getRealNameStatus(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts a body and returns Real from the safe package.
     */
    @POST("api/safeAccount/getReceiveUserInfo")
    Observable<BaseResponse<Real>> getReceiveUserInfo(@Body RequestBody params);

    /**
     * Posts no body to refillCard/listRedPacketById and returns RechargeBean.
     */
    @POST("api/refillCard/listRedPacketById")
    Observable<BaseResponse<RechargeBean>> getRechargeCenter();

    /**
     * A leading-slash path with the token header, returning RecommendGoodsResponse.
     */
    @POST("/api/selfMallRecommend/getRecommendList")
    Observable<BaseResponse<RecommendGoodsResponse>> getRecommendGoods(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Returns MallUnionProductBasic, the type shared by the alliance goods lists.
     */
    @POST("api/tpm/taobaoAlliance/getRecommendProduct")
    Observable<BaseResponse<MallUnionProductBasic>> getRecommendProduct(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts the token and body and returns RedPacketUrl.
     */
    @POST("api/atoshiRedPacket/listRedPacketConstant")
    Observable<BaseResponse<RedPacketUrl>> getRedUrl(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Overloaded with the getResultInfo below. This one posts an Empty body to isRefundAppeal; the
     * other adds the token and posts to getCertInfo. Both parse RealNameResultInfo.
     */
    @POST("api/realName/isRefundAppeal")
    Observable<BaseResponse<RealNameResultInfo>> getResultInfo(@Body Empty params);

    @POST("api/realName/getCertInfo")
    Observable<BaseResponse<RealNameResultInfo>> getResultInfo(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * An empty-bodied POST returning ShowRankData.
     */
    @POST("api/avatar/top50Ranking")
    Observable<BaseResponse<ShowRankData>> getShowRankTopList();

    /**
     * getTaoBaoMaterialDetail is an Observable, while getTaoBaoMaterialList and
     * getTaobaoMaterialSortList are Calls.
     */
    @POST("api/tpm/taobaoAlliance/getMaterialDetail")
    Observable<BaseResponse<MallUnionProductDetail>> getTaoBaoMaterialDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/taobaoAlliance/getMaterialList")
    Call<BaseBean<MallUnionProductBasic>> getTaoBaoMaterialList(@Header("accessToken") String accessToken, @Body RequestBody params);

    @POST("api/tpm/taobaoAlliance/getMaterialSortList")
    Call<BaseBean<MallUnionMaterialSort>> getTaobaoMaterialSortList(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts a body and returns MallReturnMoneyBean.
     */
    @POST("api/tpm/taobaoAlliance/appTaobaoRebate")
    Observable<BaseResponse<MallReturnMoneyBean>> getTbReMoneyList(@Body RequestBody params);

    /**
     * Posts a body and returns TravelMsgBean.
     */
    @POST("api/atoshiTravel/queryAtoshiTravelMessage")
    Observable<BaseResponse<TravelMsgBean>> getTravelMessage(@Body RequestBody params);

    /**
     * An empty-bodied POST returning ShowUserInfoData.
     */
    @POST("api/avatar/info")
    Observable<BaseResponse<ShowUserInfoData>> getUserShowInfo();

    /**
     * getUserWithdrawalRecord returns one record's detail and getUserWithdrawalRecordList returns
     * the list.
     */
    @POST("api/withdrawalRecord/getUserWithdrawalRecord")
    Observable<BaseResponse<WithdrawalRecordDetail>> getUserWithdrawalRecord(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Sends the token header and a caller-built body.
     */
    @POST("api/withdrawalRecord/getUserWithdrawalRecordList")
    Observable<BaseResponse<WithdrawalRecord>> getUserWithdrawalRecordList(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts an Empty body and returns WeWorkInfoBeanResult.
     */
    @POST("api/weCom/isOpen")
    Observable<BaseResponse<WeWorkInfoBeanResult>> getWeWorkInfo(@Body Empty params);

    /**
     * Returns MallUnionProductDetail, the type shared by the alliance goods-detail endpoints.
     */
    @POST("api/AllianceWeiPinHuiController/getGoodsInfo")
    Observable<BaseResponse<MallUnionProductDetail>> getWphGoodsDetail(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Returns an Object payload parsed into the converter's generic structure.
     */
    @POST("api/homeIconConfiguration/clickHomeIconConfiguration")
    Observable<BaseResponse<Object>> homeIconConfigurationClick(@Body RequestBody params);

    /**
     * Posts an Empty body with the token and returns AntiAddictionBean.
     */
    @POST("api/antiAddiction/ifAntiAddiction")
    Observable<BaseResponse<AntiAddictionBean>> ifAntiAddiction(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Sends the uploadKey header from its argument, and each MultipartBody.Part in the list is
     * added as its own part in list order. queryUploadKey is the endpoint here whose result type
     * is named for an upload key.
     */
    @Headers("Domain-Name: im")
    @Multipart
    @POST("/intim/file/upload")
    Observable<BaseResponse<Empty>> imUploadFile(@Header("uploadKey") String uploadKey, @Part List<MultipartBody.Part> parts);

    /**
     * An empty-bodied POST returning IsRealNamePay.
     */
    @POST("api/realName/isRealNamePay")
    Observable<BaseResponse<IsRealNamePay>> isRealNamePay();

    /**
     * Posts an Empty body and returns IsRedOpen.
     */
    @POST("api/atoshiRedPacket/checkRedPacketEnableStatus")
    Observable<BaseResponse<IsRedOpen>> isRedOpen(@Body Empty params);

    /**
     * Posts an Empty body and returns TaoBaoAuth.
     */
    @POST("api/tpm/taobaoAlliance/taobaoRebate")
    Observable<BaseResponse<TaoBaoAuth>> isTaoBaoAuth(@Body Empty params);

    /**
     * Takes no token header and returns UserInfo.
     */
    @POST("api/admin/userLogin")
    Observable<BaseResponse<UserInfo>> login(@Body RequestBody params);

    /**
     * Posts no body to tencentIM/genUserSig and returns IMUserInfo.
     */
    @POST("api/tencentIM/genUserSig")
    Observable<BaseResponse<IMUserInfo>> loginTencentIM();

    /**
     * lotteryDraw posts a body and returns ShowLotteryRewardData. lotteryPrize sends only the
     * token and returns ShowLotteryPrizeData.
     */
    @POST("api/avatar/lotteryDraw")
    Observable<BaseResponse<ShowLotteryRewardData>> lotteryDraw(@Body RequestBody params);

    @POST("api/avatar/lotteryPrize")
    Observable<BaseResponse<ShowLotteryPrizeData>> lotteryPrize(@Header("accessToken") String accessToken);

    /**
     * Posts a body to avatar/updateName and returns an Empty payload.
     */
    @POST("api/avatar/updateName")
    Observable<BaseResponse<Empty>> modifyShowNickName(@Body RequestBody params);

    /**
     * A near-tagged login returning NearUserInfo.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/login")
    Observable<BaseResponse<NearUserInfo>> nearPeopleLogin(@Body RequestBody params);

    /**
     * Posts the token and body and returns RealNameFailResult.
     */
    @POST("api/realName/noticeRealName")
    Observable<BaseResponse<RealNameFailResult>> noticeRealName(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * A near-tagged relative path returning an Empty payload.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/agreeExchangeInfo")
    Observable<BaseResponse<Empty>> operate(@Body RequestBody params);

    /**
     * Posts the token and body to checkIfOrderPay and returns PayStatus.
     */
    @POST("api/transactionOrder/checkIfOrderPay")
    Observable<BaseResponse<PayStatus>> payStatus(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts the token and body and returns PowerRecord.
     */
    @POST("api/calculatePowerRecord/listCalculatePowerRecord")
    Observable<BaseResponse<PowerRecord>> powerRecord(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * A leading-slash path with the token header, returning CouponProduct.
     */
    @POST("/api/shopCoupon/productCouponInfo")
    Observable<BaseResponse<CouponProduct>> productCouponInfo(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Posts no body and returns QueryAliPayBind.
     */
    @POST("api/withdrawalAlipay/queryBindAlipayAccount")
    Observable<BaseResponse<QueryAliPayBind>> queryAliPay();

    /**
     * queryApp returns one PromotionAppDetail and queryAppList returns PromotionListBean.
     */
    @POST("api/extApp/queryApp")
    Observable<BaseResponse<PromotionAppDetail>> queryApp(@Body RequestBody params);

    @POST("api/extApp/queryAppList")
    Observable<BaseResponse<PromotionListBean>> queryAppList(@Body RequestBody params);

    /**
     * Posts a body and returns AwardDetailInfo.
     */
    @POST("api/coinTask/queryDetail")
    Observable<BaseResponse<AwardDetailInfo>> queryAwardDetail(@Body RequestBody params);

    /**
     * Returns CommonCoupon, the same type as orderCoupon, from the probability path.
     */
    @POST("api/probability/queryByType")
    Observable<BaseResponse<CommonCoupon>> queryByType(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * queryCostumeList posts a body and queryCostumeTab posts none.
     */
    @POST("api/avatar/costumeList")
    Observable<BaseResponse<ShowCostumeListData>> queryCostumeList(@Body RequestBody params);

    @POST("api/avatar/costumeTab")
    Observable<BaseResponse<ShowCostumeTabData>> queryCostumeTab();

    /**
     * Sends only the token with an empty body and returns EnergyBalanceBean.
     */
    @POST("api/account/queryEnergyAccountByUserId")
    Observable<BaseResponse<EnergyBalanceBean>> queryEnergyAccountByUserId(@Header("accessToken") String accessToken);

    /**
     * Posts an Empty body and returns HomeIconConfiguration.
     */
    @POST("api/homeIconConfiguration/queryHomeIconConfiguration")
    Observable<BaseResponse<HomeIconConfiguration>> queryHomeIconConfiguration(@Body Empty params);

    /**
     * The body is a HashMap that the converter serializes, unlike the RequestBody bodies
     * elsewhere. Its keys become field names, and the converter decides how null values are
     * written.
     */
    @POST("/api/leShuaUrlConfig/queryInterfaceUrl")
    Observable<BaseResponse<LeHostBean>> queryLeHost(@Body HashMap<String, Object> params);

    /**
     * queryLeLifeGoods and queryLeUrlConfig use leading-slash paths and return LeLifeGoodsBean and
     * LeHostBean.
     */
    @POST("/api/leShuaLife/queryLeShuaLifeGoods")
    Observable<BaseResponse<LeLifeGoodsBean>> queryLeLifeGoods(@Body RequestBody params);

    @POST("/api/leShuaUrlConfig/query")
    Observable<BaseResponse<LeHostBean>> queryLeUrlConfig(@Body RequestBody params);

    /**
     * Posts a body and returns QueryListExtBanner.
     */
    @POST("api/extBanner/queryListExtBanner")
    Observable<BaseResponse<QueryListExtBanner>> queryListExtBanner(@Body RequestBody params);

    /**
     * An im-tagged leading-slash path returning ImUploadKeyBean.
     */
    @Headers("Domain-Name: im")
    @POST("/intim/file/uploadKey")
    Observable<BaseResponse<ImUploadKeyBean>> queryUploadKey(@Body RequestBody params);

    /**
     * A Call typed RealNameResult from the realName group.
     */
    @POST("api/realName/chuangLanYinHangKa")
    Call<BaseBean<RealNameResult>> realName(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * recall and recallCheck post to the recall paths and return Empty payloads.
     */
    @POST("api/recall/retrieve")
    Observable<BaseResponse<Empty>> recall(@Body RequestBody params);

    @POST("api/recall/retrieveCheck")
    Observable<BaseResponse<Empty>> recallCheck(@Body RequestBody params);

    /**
     * Posts a body and returns ShowOfflineRewardData.
     */
    @POST("api/avatar/receiveOfflineReward")
    Observable<BaseResponse<ShowOfflineRewardData>> receiveOfflineReward(@Body RequestBody params);

    /**
     * receiveOrder posts to receive and receiveSubOrder to newOrderReceive, both with the token
     * header and an Empty payload.
     */
    @POST("api/transactionOrder/receive")
    Observable<BaseResponse<Empty>> receiveOrder(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Returns ReceiveRedPacketDetail, the same type receiveRedRecordDetail yields.
     */
    @POST("api/atoshiRedPacket/userGetImRedPacket")
    Observable<BaseResponse<ReceiveRedPacketDetail>> receiveRedpacket(@Body RequestBody params);

    @POST("api/transactionOrder/newOrderReceive")
    Observable<BaseResponse<Empty>> receiveSubOrder(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Takes no token header and returns UserInfo.
     */
    @POST("api/admin/userRegister")
    Observable<BaseResponse<UserInfo>> register(@Body RequestBody params);

    /**
     * Posts the token and body to sendRemind and returns an Empty payload.
     */
    @POST("api/transactionOrder/sendRemind")
    Observable<BaseResponse<Empty>> remindSendOrder(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * removeMessage and reportMessage are near-tagged and return Empty payloads.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/delMsg")
    Observable<BaseResponse<Empty>> removeMessage(@Body RequestBody params);

    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/complaintMsg")
    Observable<BaseResponse<Empty>> reportMessage(@Body RequestBody params);

    /**
     * requestAddFortune returns ShowAddFortuneData, and requestOnlineHeartbeat returns an Empty
     * payload.
     */
    @POST("api/avatar/addFortune")
    Observable<BaseResponse<ShowAddFortuneData>> requestAddFortune(@Body RequestBody params);

    @POST("api/avatar/onlineHeartbeat")
    Observable<BaseResponse<Empty>> requestOnlineHeartbeat(@Body RequestBody params);

    /**
     * A leading-slash path returning AuthCode.
     */
    @POST("/api/authorize/responseCode")
    Observable<BaseResponse<AuthCode>> responseCode(@Body RequestBody params);

    /**
     * Posts a body to rmbToWallet and returns AtoyToETH.
     */
    @POST("api/withdrawalRecord/rmbToWallet")
    Observable<BaseResponse<AtoyToETH>> rmb2AtosETH(@Body RequestBody params);

    @POST("/api/fingerprintVerify/fingerprintSave")
    Observable<BaseResponse<Empty>> saveFingerprintInfo(@Body RequestBody params);

    /**
     * An im-tagged leading-slash path returning an Empty payload.
     */
    @Headers("Domain-Name: im")
    @POST("/intim/msg/send")
    Observable<BaseResponse<Empty>> sendImMessage(@Body RequestBody params);

    /**
     * A near-tagged relative path returning an Empty payload.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/writeTopMsg")
    Observable<BaseResponse<Empty>> sendMessage(@Body RequestBody params);

    /**
     * A Call with the token header and an Empty body, returning RealNameFaceVerify.
     */
    @POST("api/realName/sendRealPeopleRequest")
    Call<BaseBean<RealNameFaceVerify>> sendRealPeopleRequest(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts an Empty body with the token and returns an Object payload.
     */
    @POST("api/user/isAgree")
    Observable<BaseResponse<Object>> setAgree(@Header("accessToken") String accessToken, @Body Empty params);

    /**
     * Posts a body to saveExtApply and returns AtosTakeOutListBean.
     */
    @POST("api/coinExtRecord/saveExtApply")
    Observable<BaseResponse<AtosTakeOutListBean>> takeOutAtos(@Body RequestBody params);

    /**
     * Returns an Object payload from taobaoAlliance/returnID.
     */
    @POST("api/tpm/taobaoAlliance/returnID")
    Observable<BaseResponse<Object>> taobaoReturnUrl(@Body RequestBody params);

    /**
     * tmOrderEnable returns Empty and tmOrderRender returns TianmaoNotSupport, both from
     * leading-slash tianmao paths.
     */
    @POST("/api/tianmao/tmOrderEnable")
    Observable<BaseResponse<Empty>> tmOrderEnable(@Body RequestBody params);

    @POST("/api/tianmao/tmOrderRender")
    Observable<BaseResponse<TianmaoNotSupport>> tmOrderRender(@Body RequestBody params);

    /**
     * Posts a body to businessCount and returns an Empty payload.
     */
    @POST("api/atoshiTravelStatistics/businessCount")
    Observable<BaseResponse<Empty>> travelClickCount(@Body RequestBody params);

    @POST("api/withdrawalAlipay/unBindAlipayAccount")
    Observable<BaseResponse<Empty>> unBindAliPay(@Body RequestBody params);

    /**
     * A raw Call with the token header, posting to finishRealName.
     */
    @POST("api/realName/finishRealName")
    Call<BaseBean> upRealName(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * A near-tagged relative path returning an Empty payload.
     */
    @Headers("Domain-Name: near")
    @POST("intcoreapi/gpsUser/updateInfo")
    Observable<BaseResponse<Empty>> updateNearInfo(@Body RequestBody params);

    /**
     * Posts the token and body to editOrderConsignee and returns an Empty payload.
     */
    @POST("api/transactionOrder/editOrderConsignee")
    Observable<BaseResponse<Empty>> updateOrderAddress(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Sends one prebuilt MultipartBody.Part to returnGoods/uploadReturnImg and returns HeadImage.
     */
    @Multipart
    @POST("api/returnGoods/uploadReturnImg")
    Observable<BaseResponse<HeadImage>> uploadReturnImg(@Part MultipartBody.Part file);

    /**
     * Posts a body to checkUserNewUser and returns an Empty payload.
     */
    @POST("api/inviteRecord/checkUserNewUser")
    Observable<BaseResponse<Empty>> verifyRegister(@Body RequestBody params);

    /**
     * A Call with the token header, returning WechatPrePay.
     */
    @POST("api/transactionOrder/wechatPrePay")
    Call<BaseBean<WechatPrePay>> wechatAppOrH5Pay(@Header("accessToken") String accessToken, @Body RequestBody params);

    /**
     * Sends both the accessToken and deviceToken headers, and a null argument drops only its own
     * header. The payload is Empty, so the outcome is read from the BaseResponse wrapper.
     */
    @POST("api/withdrawalRecord/withdrawRMB")
    Observable<BaseResponse<Empty>> withdrawRMB(@Header("accessToken") String accessToken, @Header("deviceToken") String deviceToken, @Body RequestBody params);
}
