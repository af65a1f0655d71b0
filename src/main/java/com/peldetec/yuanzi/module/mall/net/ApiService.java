/*
 * Declares the mall module's HTTP endpoints as a Retrofit service interface, from which Retrofit
 * builds the implementation at runtime. Each method maps to one POST request and returns an RxJava
 * Observable that emits the parsed BaseResponse envelope for that call. The interface holds no
 * state: callers pass the access token and a prebuilt request body on every call, and no request
 * is sent until the returned Observable is subscribed. Endpoints come in two groups, plain api
 * paths and shopapp or luckydraw paths tagged with a fixed Domain-Name header whose value is mall.
 * Some paths start with a slash and some do not, which changes how Retrofit joins them to the base
 * URL.
 */
package com.peldetec.yuanzi.module.mall.net;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.AddressList;
import com.lorrovia.data.mall.ActivityPositionListBean;
import com.lorrovia.data.mall.ActivityPositionProductBean;
import com.lorrovia.data.mall.AllCommodity;
import com.lorrovia.data.mall.AllianceActivityTypeResponse;
import com.lorrovia.data.mall.AutionBean;
import com.lorrovia.data.mall.Balance;
import com.lorrovia.data.mall.BannerList;
import com.lorrovia.data.mall.BrowseLuckyBean;
import com.lorrovia.data.mall.ClassifyBean;
import com.lorrovia.data.mall.CommodityNew;
import com.lorrovia.data.mall.CouponList;
import com.lorrovia.data.mall.CouponProduct;
import com.lorrovia.data.mall.CouponsBean;
import com.lorrovia.data.mall.CpuponDenomination;
import com.lorrovia.data.mall.DailyGoodShopEntranceBean;
import com.lorrovia.data.mall.DeductionZoneBean;
import com.lorrovia.data.mall.DiscountTabBean;
import com.lorrovia.data.mall.FestivalListBean;
import com.lorrovia.data.mall.FestivalProductsBean;
import com.lorrovia.data.mall.FlashSaleProductBean;
import com.lorrovia.data.mall.GoldExchangeInfoBean;
import com.lorrovia.data.mall.GoldExchangeUserBean;
import com.lorrovia.data.mall.GoldenBeanAccountBean;
import com.lorrovia.data.mall.GoldenEggActBean;
import com.lorrovia.data.mall.GoldenEggPickUpBean;
import com.lorrovia.data.mall.GoldenEggSmashBean;
import com.lorrovia.data.mall.GoldenEggTaskResultBean;
import com.lorrovia.data.mall.HaowujuCommodity;
import com.lorrovia.data.mall.HaowujuPinTuanResponse;
import com.lorrovia.data.mall.HomeHotSearch;
import com.lorrovia.data.mall.HomeTipBean;
import com.lorrovia.data.mall.HwjSignInBean;
import com.lorrovia.data.mall.IMHeadImage;
import com.lorrovia.data.mall.LimitBuyNumByUser;
import com.lorrovia.data.mall.LimitBuyNumForSubmit;
import com.lorrovia.data.mall.LiveListBean;
import com.lorrovia.data.mall.LuckyDrawDataBean;
import com.lorrovia.data.mall.LuckyNameBean;
import com.lorrovia.data.mall.MallClassFirst;
import com.lorrovia.data.mall.MallHomeClassBean;
import com.lorrovia.data.mall.MallHomeIcon;
import com.lorrovia.data.mall.OrderBean;
import com.lorrovia.data.mall.OwnProductList;
import com.lorrovia.data.mall.PTDetailBean;
import com.lorrovia.data.mall.PaoMaBean;
import com.lorrovia.data.mall.ProductByClass;
import com.lorrovia.data.mall.ProductByClassId;
import com.lorrovia.data.mall.PtListBean;
import com.lorrovia.data.mall.RealProductBean;
import com.lorrovia.data.mall.RecommendProductBean;
import com.lorrovia.data.mall.RedPacketBean;
import com.lorrovia.data.mall.RoomClassBean;
import com.lorrovia.data.mall.ShopAttentionBean;
import com.lorrovia.data.mall.ShopAttentionListBean;
import com.lorrovia.data.mall.ShopBannerList;
import com.lorrovia.data.mall.ShopInfoBean;
import com.lorrovia.data.mall.ShopManagerAptitudeBean;
import com.lorrovia.data.mall.ShopProductBean;
import com.lorrovia.data.mall.ShopProductListBean;
import com.lorrovia.data.mall.ShopSpecialBean;
import com.lorrovia.data.mall.SpecialProductBean;
import com.lorrovia.data.mall.TextualContentBean;
import com.lorrovia.data.mall.TravelShopBannerBean;
import com.lorrovia.data.mall.TravelShopBean;
import com.lorrovia.data.mall.UrlBean;
import com.peldetec.yuanzi.module.mall.mallcart.databean.ShopCartBeanKt;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiService {

    /**
     * Takes no arguments, so an empty POST body is sent. The leading slash makes Retrofit resolve
     * the path from the host root and ignore any path in the base URL. For example, with a base
     * URL path of /v1/, this request goes to /api/homeCategory/getHomeFirstCategoryList, not
     * /v1/api/....
     */
    @POST("/api/homeCategory/getHomeFirstCategoryList")
    Observable<BaseResponse<MallHomeClassBean>> getHomeFirstCategoryList();

    /**
     * The caller-built body selects which third-level categories come back. The result uses the
     * same MallHomeClassBean type as the first-level list, so both levels are parsed into one
     * shape.
     */
    @POST("/api/homeCategory/getHomeThirdCategoryList")
    Observable<BaseResponse<MallHomeClassBean>> getHomeThirdCategoryList(@Body RequestBody body);

    /**
     * Lists products for a first-level category given in the body. The payload is parsed as
     * AllCommodity, the same type queryMixedSortProduct returns, so screens that show either list
     * can share one model.
     */
    @POST("/api/homeCategory/productListByFirstCategoryId")
    Observable<BaseResponse<AllCommodity>> productListByFirstCategoryId(@Body RequestBody body);

    /**
     * Lists products for a category id in the body. It returns ProductByClassId, the same type as
     * productListByThirdClassId, so the two category endpoints are parsed alike.
     */
    @POST("/api/homeCategory/productListByCategoryId")
    Observable<BaseResponse<ProductByClassId>> productListByCategoryId(@Body RequestBody body);

    /**
     * The golden-egg calls send no body, so the server knows the user only from the accessToken
     * header. A null token sends the request with no header at all, rather than failing on the
     * client.
     */
    @POST("/api/smashGoldenEgg/getGoldenEggAmount")
    Observable<BaseResponse<GoldenEggActBean>> getGoldenEggAmount(@Header("accessToken") String accessToken);

    /**
     * Each subscription sends a new smash request, because the Retrofit Observable is cold. A
     * retry or second subscriber therefore repeats the smash call on the server.
     */
    @POST("/api/smashGoldenEgg/smashEgg")
    Observable<BaseResponse<GoldenEggSmashBean>> smashEgg(@Header("accessToken") String accessToken);

    /**
     * Fetches the reward list with the token alone. Parsing uses GoldenEggTaskResultBean, a
     * different type from the smash and pick-up results.
     */
    @POST("/api/smashGoldenEgg/pickUpRewardList")
    Observable<BaseResponse<GoldenEggTaskResultBean>> pickEggTaskList(@Header("accessToken") String accessToken);

    /**
     * Like smashEgg, every subscription sends a fresh pickUp POST, so resubscribing repeats the
     * request.
     */
    @POST("/api/smashGoldenEgg/pickUp")
    Observable<BaseResponse<GoldenEggPickUpBean>> pickUpEgg(@Header("accessToken") String accessToken);

    /**
     * Needs no token and no body. It returns the live room categories, which the caller can then
     * send to queryRoom inside its body.
     */
    @POST("/api/atoshiShopLive/queryRoomClass")
    Observable<BaseResponse<RoomClassBean>> queryRoomClass();

    /**
     * Requires both the token header and a caller-built body. The body carries the filter for the
     * room list and is sent exactly as given.
     */
    @POST("/api/atoshiShopLive/queryRoom")
    Observable<BaseResponse<LiveListBean>> queryRoom(@Header("accessToken")String accessToken,@Body RequestBody body);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path. With a base
     * URL path of /v1/ it resolves to /v1/api/account/queryAccountListByUserId, unlike the
     * slash-prefixed /api/... endpoints above.
     */
    @POST("api/account/queryAccountListByUserId")
    Observable<BaseResponse<Balance>> getBalance(@Header("accessToken") String accessToken);


    /**
     * Parameterless lookup that returns the default search words shown on the home screen. The
     * request body is empty.
     */
    @POST("api/esAllProduct/searchdefaultWord")
    Observable<BaseResponse<HomeHotSearch>> getHomeSearchContent();

    /**
     * Parameterless lookup of the discount tab configuration. It sends an empty POST body.
     */
    @POST("api/product/getDiscountTab")
    Observable<BaseResponse<DiscountTabBean>> getDiscountTab();

    /**
     * Parameterless lookup parsed as HomeTipBean. No token is sent, so the server cannot tell
     * which user is asking.
     */
    @POST("api/account/getAtosReductionInfo")
    Observable<BaseResponse<HomeTipBean>> getAtosReductionInfo();

    /**
     * Returns a share URL for an activity without any token. The caller's body identifies the
     * activity.
     */
    @POST("api/share/getActivityShareUrl")
    Observable<BaseResponse<UrlBean>> getActivityShare(@Body RequestBody body);

    /**
     * Returns a product share URL and needs the token, unlike getActivityShare, even though both
     * parse the result as UrlBean.
     */
    @POST("api/inviteRecord/getProductShareUrl")
    Observable<BaseResponse<UrlBean>> getProductShareUrl(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * The response type is Empty, so only the envelope fields in BaseResponse matter to the
     * caller.
     */
    @POST("api/shareActivityClickNumer/countClickNumer")
    Observable<BaseResponse<Empty>> sendActivityShareCount(@Body RequestBody body);

    /**
     * Lists the user's consignee addresses. It needs the token header and also a body, which the
     * caller builds as the server expects.
     */
    @POST("api/consignee/listConsignee")
    Observable<BaseResponse<AddressList>> getAddress(@Header("accessToken") String accessToken, @Body RequestBody body);


    /**
     * Sends the caller's body as-is and parses the product list as CommodityNew. No token is sent.
     */
    @POST("api/product/listProductNew")
    Observable<BaseResponse<CommodityNew>> getProductList(@Body RequestBody body);

    /**
     * Lists real-name products using the criteria in the caller's body. The result is parsed as
     * RealProductBean.
     */
    @POST("api/realNameProduct/getRealNameProductLists")
    Observable<BaseResponse<RealProductBean>> getRealNameProductLists(@Body RequestBody body);


    /**
     * Slash-prefixed and parameterless, so it resolves from the host root and sends an empty body.
     * It returns the full classification tree as ClassifyBean.
     */
    @POST("/api/productClass/getAllList")
    Observable<BaseResponse<ClassifyBean>> productClass();

    /**
     * Lists products for a third-level class id given in the body. The result is parsed as
     * ProductByClassId, the same type productListByCategoryId uses.
     */
    @POST("/api/productClass/productListByThirdClassId")
    Observable<BaseResponse<ProductByClassId>> productListByThirdClassId(@Body RequestBody body);

    /**
     * Places an order. The Observable is cold, so every subscription, including one made by a
     * retry operator, sends another placeOrderNew request with the same body.
     */
    @POST("api/transactionOrder/placeOrderNew")
    Observable<BaseResponse<OrderBean>> submitOrderNew(@Header("accessToken")String accessToken, @Body RequestBody body);


    /**
     * Fetches coupons with only the token header and an empty body. It shares CouponsBean with
     * couponConfig and getCoupon.
     */
    @POST("/api/shopCoupon/coupons")
    Observable<BaseResponse<CouponsBean>> getCoupons(@Header("accessToken")String accessToken);

    /**
     * The body is an Empty object, not a RequestBody. That means it is serialized by the converter
     * the Retrofit instance was built with, instead of being passed through raw.
     */
    @POST("api/productClass/firstProductList")
    Observable<BaseResponse<MallClassFirst>> getFirstClass(@Body Empty empty);


    /**
     * Parameterless fetch of the home icon configuration, parsed as MallHomeIcon.
     */
    @POST("api/newIcon/queryNewIcon")
    Observable<BaseResponse<MallHomeIcon>> getIcon();

    /**
     * Returns the product list parsed as HaowujuCommodity. Paging or filter values travel in the
     * caller-built body.
     */
    @POST("api/product/newShopListProductNew")
    Observable<BaseResponse<HaowujuCommodity>> getHaowujuCommodities(@Body RequestBody body);

    /**
     * Slash-prefixed group-buy product query that needs the token. It is resolved from the host
     * root, so any path in the base URL is ignored.
     */
    @POST("/api/shopSpell/getSpellProduct")
    Observable<BaseResponse<HaowujuPinTuanResponse>> getHWJpintuan(@Header("accessToken") String accessToken, @Body RequestBody body);


    /**
     * Lists festival shopping entries. A click on one of them is reported separately through
     * clickFestivalShopping.
     */
    @POST("api/festivalShopping/queryFestivalShopping")
    Observable<BaseResponse<FestivalListBean>> getFestivalList(@Body RequestBody body);


    /**
     * Which banners come back depends on the caller's body. The result is parsed as BannerList.
     */
    @POST("api/banner/listBanner")
    Observable<BaseResponse<BannerList>> getBanner(@Body RequestBody body);

    /*领取拼单*/
    @POST("api/groupBuy/getPtDetail")
    Observable<BaseResponse<PTDetailBean>> getMyPtDetail(@Body RequestBody body);
    /*拼单列表*/
    @POST("api/groupBuy/selMyPtList")
    Observable<BaseResponse<PtListBean>> getMyPtLists(@Body RequestBody body);
    /*获取分享地址*/
    @POST("api/groupBuy/getShareLink")
    Observable<BaseResponse<UrlBean>> getPTShareUrl(@Body RequestBody body);


   /**
    * Fetches flash-sale products for the criteria in the body. It needs no token.
    */
   @POST("api/seckill/getSeckillProduct")
   Observable<BaseResponse<FlashSaleProductBean>> getSeckillProduct(@Body RequestBody body);


   /*检测绑定好物巨状态*/
   @POST("/api/jinDouAccount/ifBindHwj")
   Observable<BaseResponse<GoldExchangeUserBean>> checkAccountBind(@Header("accessToken") String accessToken);
   /*好物巨金豆绑定*/
   @POST("/api/jinDouAccount/bindingHaowuju")
   Observable<BaseResponse<GoldExchangeUserBean>> goldAccountBind(@Header("accessToken") String accessToken,@Body RequestBody body);
   /*好物巨金豆解绑*/
   @POST("/api/jinDouAccount/removeBindHaowuju")
   Observable<BaseResponse<GoldExchangeUserBean>> goldAccountUnBind(@Header("accessToken") String accessToken,@Body RequestBody body);
   /*金豆兑换金额查询*/
   @POST("/api/jinDouAccount/getUserBeans")
   Observable<BaseResponse<GoldExchangeInfoBean>> getGoldInfo(@Header("accessToken") String accessToken,@Body RequestBody body);
   /*金豆兑换金额*/
   @POST("/api/jinDouAccount/beanExchangeAtos")
   Observable<BaseResponse<GoldExchangeInfoBean>> goldExchange(@Header("accessToken") String accessToken,@Body RequestBody body);

   /*查询是否设置巨头和ios设置支付密码*/
   @POST("/api/jinDouAccount/searchAccount")
   Observable<BaseResponse<GoldenBeanAccountBean>> searchAccount(@Header("accessToken") String accessToken);

   /*兑换atos*/
   @POST("/api/jinDouAccount/exchangeAtos")
   Observable<BaseResponse<GoldenBeanAccountBean>> exchangeAtos(@Header("accessToken") String accessToken,@Body RequestBody body);

   /*优惠券专区*/
   @POST("/api/shopCoupon/couponConfig")
   Observable<BaseResponse<CouponsBean>> couponConfig();

   /*优惠券列表*/
   @POST("/api/shopCoupon/coupon")
   Observable<BaseResponse<CouponsBean>> getCoupon(@Header("accessToken") String accessToken,@Body RequestBody body);

   /*优惠券商品*/
   @POST("/api/shopCoupon/couponProduct")
   Observable<BaseResponse<CouponProduct>> getCouponProduct(@Header("accessToken") String accessToken,@Body RequestBody body);

   /*优惠券订单*/
   @POST("/api/shopCoupon/orderCoupon")
   Observable<BaseResponse<CouponProduct>> orderCoupon(@Header("accessToken") String accessToken,@Body RequestBody body);


   /**
    * Slash-prefixed auction product query. It is resolved from the host root and sends no token.
    */
   @POST("/api/product/getAuctionProduct")
   Observable<BaseResponse<AutionBean>> getAuctionProduct(@Body RequestBody body);


   /**
    * Returns a mixed-sort product list in the same AllCommodity shape as
    * productListByFirstCategoryId.
    */
   @POST("api/esAllProduct/queryMixedSortProduct")
   Observable<BaseResponse<AllCommodity>> queryMixedSortProduct(@Body RequestBody body);


   /*查询优惠券券类*/
   @POST("api/coupon/queryCounponDenomination")
   Observable<BaseResponse<CpuponDenomination>> getCoupon(@Body RequestBody body);


   /**
    * Queries coupons into CouponList using only the body, with no token. It is separate from the
    * token-based shopCoupon endpoints.
    */
   @POST("api/coupon/queryCoupon")
   Observable<BaseResponse<CouponList>> findCoupon(@Body RequestBody body);

    /**
     * Reports a festival entry click. The response is Empty, so success is judged only from the
     * BaseResponse envelope.
     */
    @POST("api/festivalShopping/clickFestivalShopping")
    Observable<BaseResponse<Empty>> clickFestivalShopping(@Body RequestBody body);

    /*用户活动配置*/
     @POST("api/activityBanner/selectActivityBannerList")
     Observable<BaseResponse<ActivityPositionListBean>> selectActivityList();

    /*快逊联盟类别*/
    @POST("api/activityBanner/allianceCategoryList")
    Observable<BaseResponse<AllianceActivityTypeResponse>> getActivityType();

    /*根据位置id获取商品*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/banner/getActivityName")
    Observable<BaseResponse<ActivityPositionProductBean>> getActivityName(@Body RequestBody body);

    /*根据位置id获取商品*/
    @POST("api/activityBanner/skipActivity")
    Observable<BaseResponse<FestivalProductsBean>> festivalActivity(@Body RequestBody body);

    /*根据位置id获取商品*/
    @POST("api/activityBanner/skipActivity")
    Observable<BaseResponse<ActivityPositionProductBean>> skipActivity(@Body RequestBody body);

    /*获取配置红包信息*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/redGiveAtos/getRed")
    Observable<BaseResponse<RedPacketBean>> getRedPacket(@Body RequestBody body);

    /*点击支付是否可以领取红包*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/redGiveAtos/isAlreadyGetRed")
    Observable<BaseResponse<RedPacketBean>> isAlreadyGetRed(@Body RequestBody body);

    /*高佣专区*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/shop/findGoodShopList")
    Observable<BaseResponse<RecommendProductBean>> findGoodShopList(@Body RequestBody body);

    /*生活超市*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/productClass/productListByIdAndSpecialAreaProduct")
    Observable<BaseResponse<DailyGoodShopEntranceBean>> dailyGoodShopEntrance(@Body RequestBody body);

    /*中奖列表*/
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/selectluckyNoForUser")
    Observable<BaseResponse<LuckyDrawDataBean>> selectLuckyNoForUser(@Header("token") String token,@Body RequestBody body);

    /*用户商品抽奖*/
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/selectluckyData")
    Observable<BaseResponse<LuckyDrawDataBean>> selectLuckyData(@Body RequestBody body);

    /*抽奖券*/
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/luckyno/selectluckyNoDateView")
    Observable<BaseResponse<LuckyDrawDataBean>> selectLuckyNoData(@Body RequestBody body);

    /*产生幸运儿*/
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/selectluckyName")
    Observable<BaseResponse<LuckyDrawDataBean>> selectLuckyName(@Header("token") String token,@Body RequestBody body);

    /*幸运儿列表*/
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/selectLuckyNameList")
    Observable<BaseResponse<LuckyDrawDataBean>> selectLuckyNameList(@Body RequestBody body);
    /*成为幸运*/
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/selectHistoryLuckyNameList")
    Observable<BaseResponse<LuckyNameBean>> selectHistoryLuckyNameList(@Body RequestBody body);
    /**
     * Carries the fixed Domain-Name header and a slash-prefixed path, and has no body or token. It
     * returns the lucky-number attributes as LuckyNameBean.
     */
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/luckyno/selectLuckyNoAttrAndCountDate")
    Observable<BaseResponse<LuckyNameBean>> selectLuckyNoAttrAndCountDate();
    /**
     * Has no token and no body. Because the Observable is cold, each subscription asks the server
     * to generate lucky numbers again.
     */
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/luckyno/generatedLuckyNo")
    Observable<BaseResponse<LuckyNameBean>> generatedLuckyNo();
    /**
     * The lucky-draw endpoints name their auth header token, not accessToken. The caller's token
     * string reaches the server under that header name for these calls only.
     */
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/luckyno/insertluckyNo")
    Observable<BaseResponse<LuckyNameBean>> insertLuckyNo(@Header("token") String token,@Body RequestBody body);
    /**
     * Confirms a lucky name using the caller's body. The response is Empty, so only the envelope
     * status is available.
     */
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/luckyNameConfirm")
    Observable<BaseResponse<Empty>> luckyNameConfirm(@Body RequestBody body);
    /*我的幸运号*/
    @Headers({"Domain-Name:mall"})
    @POST("luckydraw/luckyno/selectHistoryLuckyNameListForUser")
    Observable<BaseResponse<LuckyNameBean>> historyLuckyNameListForUser(@Header("token") String token,@Body RequestBody body);
    /*大转盘*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/zoetrope/selectShopZoetropeList")
    Observable<BaseResponse<PaoMaBean>> getPaomaData(@Body RequestBody body);

    /*获取二级分类*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/productClass/productListById")
    Observable<BaseResponse<ProductByClass>> getProductByClassId(@Body RequestBody body);

    /*获取轮播图*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/banner/getGoodsBannerList")
    Observable<BaseResponse<ShopBannerList>> getGoodsBannerList();

    /*获取轮播图*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/banner/getShopBannerList")
    Observable<BaseResponse<ShopBannerList>> getShopBannerList();
    /*行政专区-帅选*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/shop/everyDayNewProductShopList")
    Observable<BaseResponse<RecommendProductBean>> everyDayNewProductShopList(@Body RequestBody body);

    /*超赠店铺*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/shop/supperAttentionShopList")
    Observable<BaseResponse<RecommendProductBean>> supperAttentionShopList(@Body RequestBody body);

    /*获取推荐的三家店铺*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/shop/threeProductShopList")
    Observable<BaseResponse<RecommendProductBean>> recommendProduct(@Body RequestBody body);

    /*添加关注*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/addAttention")
    Observable<BaseResponse<ShopAttentionBean>> addAttention(@Header("accessToken") String accessToken,@Body RequestBody body);

    /*取消关注*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/deleteAttention")
    Observable<BaseResponse<Empty>> deleteAttention(@Header("accessToken") String accessToken, @Body RequestBody body);

    /*查询店铺商品*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/selectShopProduct")
    Observable<BaseResponse<ShopProductBean>> selectShopProduct(@Body RequestBody body);

    /*查询自营店铺*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/specialArea/selectSpecialProductNewList")
    Observable<BaseResponse<ProductByClass>> selectSpecialProductNewList(@Body RequestBody body);

    /*店铺接口*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/specialArea/selectShopSpecialAreatItemPage")
    Observable<BaseResponse<ShopSpecialBean>> selectShopSpecial(@Body RequestBody body);

    /*更多必买*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/productSpecial/getProductClassList")
    Observable<BaseResponse<MallClassFirst>> getProductClassList(@Body RequestBody body);

    /**
     * Lists special-area products for the criteria in the body, with the Domain-Name header set to
     * mall. The result is parsed as SpecialProductBean.
     */
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/productSpecial/getProductSpecialList")
    Observable<BaseResponse<SpecialProductBean>> getProductSpecialList(@Body RequestBody body);

    /**
     * Parameterless textual-content lookup on the mall header group. It sends an empty POST body.
     */
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/textualContent/selectTextualContentDate")
    Observable<BaseResponse<TextualContentBean>> selectTextualContent();

    /*关注店铺列*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/attentionShopListAndProduct")
    Observable<BaseResponse<ShopAttentionListBean>> attentionShopListAndProduct(@Header("accessToken") String accessToken,@Body RequestBody body);

    /*普通上传图片接口*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/uploadImg")
    @Multipart
    Observable<BaseResponse<IMHeadImage>> uploadImg(@Part("file\";filename=\"head.png") RequestBody file);

    /*关注然后置顶我的关注*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/topAttention")
    Observable<BaseResponse<IMHeadImage>> topAttention(@Header("accessToken") String accessToken, @Body RequestBody body);

    /**
     * Slash-prefixed shop product query that shares ShopProductBean with selectShopProduct. The
     * parameter is named requestBody here, but it is sent the same way as the other bodies.
     */
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/shopProduct/synthesis")
    Observable<BaseResponse<ShopProductBean>> synthesis(@Body RequestBody requestBody);

    /*获取商户个人资质*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/audit/selectAptitudes")
    Observable<BaseResponse<ShopManagerAptitudeBean>> selectAptitudes(@Body RequestBody body);

    /*查询签到信息*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/haoWuJuSignIn/selectSignIn")
    Observable<BaseResponse<HwjSignInBean>> selectSignIn(@Header("accessToken")String accessToken);

    /*查询商户资质*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/audit/selectShopInfo")
    Observable<BaseResponse<ShopInfoBean>> selectShopInfo(@Body RequestBody body);

    /*加入购物车*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/shoppingCart/addProductToCart")
    Observable<BaseResponse<Object>> addCartThird(@Header("accessToken")String accessToken,@Body RequestBody body);

    /*获取购物车*/
    @Headers({"Domain-Name:mall"})
    @POST("shopapp/shoppingCart/listProductInCart")
    Observable<BaseResponse<ShopCartBeanKt>> getCartThird(@Header("accessToken")String accessToken,@Body RequestBody body);

    /**
     * Takes only the token header and no body. It shares BrowseLuckyBean with the other
     * browse-lucky and browse-coin calls.
     */
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/luckyProduct/isKnowLuckyPosition")
    Observable<BaseResponse<BrowseLuckyBean>> isKnowLuckyPosition(@Header("accessToken")String accessToken);

    /*获取当前位置信息*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/luckyProduct/luckyPosition")
    Observable<BaseResponse<BrowseLuckyBean>> luckyPosition(@Header("accessToken")String accessToken);

    /*查询浏览抽奖配置*/
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/browseCoin/getBrowseCoinConfig")
    Observable<BaseResponse<BrowseLuckyBean>> getBrowseCoinConfig();

    /*校验浏览数*/
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/browseCoin/checkUserBrowseLimit")
    Observable<BaseResponse<BrowseLuckyBean>>  checkUserBrowseLimit(@Header("accessToken") String accessToken,@Body RequestBody body);


    /*生成商品参与符号品*/
    @Headers({"Domain-Name:mall"})
    @POST("/luckydraw/browseCoin/addBrowseRecord")
    Observable<BaseResponse<BrowseLuckyBean>> addBrowseRecord(@Header("accessToken")String accessToken,@Body RequestBody body);

    /*签到*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/haoWuJuSignIn/signIn")
    Observable<BaseResponse<HwjSignInBean>> signIn(@Header("accessToken")String accessToken);

    /*签到属性*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/haoWuJuSignIn/selectSignInAttr")
    Observable<BaseResponse<HwjSignInBean>> selectSignInAttr(@Header("accessToken")String accessToken);

    /*校验在签到满足条件后*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/haoWuJuSignIn/selectShoppingForSignIn")
    Observable<BaseResponse<HwjSignInBean>> selectShoppingForSignIn(@Header("accessToken")String accessToken,@Body RequestBody body);

    /*好物居自营商品 */
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/productOwnBrand/selectProductList")
    Observable<BaseResponse<OwnProductList>> selectProductList(@Body RequestBody body);

    /*商品抵扣专区*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/discountProduct/listDiscountProduct")
    Observable<BaseResponse<DeductionZoneBean>> listDiscountProduct(@Body RequestBody body);

    /*特产店铺列表 + 商品列表*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/tripShop/getTripShopTitle")
    Observable<BaseResponse<TravelShopBean>> getTripShopTitle(@Body RequestBody body);

    /*特产Banner*/
    @POST("api/atoshiTravel/queryAtoshiTravelBanner")
    Observable<BaseResponse<TravelShopBannerBean>> travelBanner(@Body RequestBody body);

    /*获取商品列表*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/tripShop/getTripShopProductList")
    Observable<BaseResponse<ShopProductListBean>> getTripShopProductList(@Body RequestBody body);

    /*获取商品列表*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/tripShop/getActivityProductList")
    Observable<BaseResponse<ShopProductListBean>> getActivityProductList(@Body RequestBody body);

    /*确认红包*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/redGiveAtos/confirmRed")
    Observable<BaseResponse<Empty>> confirmRed(@Body RequestBody body);

    /*抽兑券查询*/
    @Headers({"Domain-Name:mall"})
    @POST("/shopapp/redGiveAtos/isOpenRed")
    Observable<BaseResponse<RedPacketBean>> isOpenRed(@Body RequestBody body);

    /**
     * The api-path cart add, with no Domain-Name header; addCartThird is the shopapp counterpart.
     * The payload type is Object, so callers get only the generic result the converter produces.
     */
    @POST("api/shoppingCart/addProductToCart")
    Observable<BaseResponse<Object>> addCart(@Header("accessToken")String accessToken,@Body RequestBody body);

    /**
     * Deletes products from the cart. The caller builds the body listing which products to remove,
     * and the payload is untyped Object like addCart.
     */
    @POST("api/shoppingCart/deleteProductListInCart")
    Observable<BaseResponse<Object>> deleteCommodity(@Header("accessToken")String accessToken,@Body RequestBody body);

    /**
     * Returns the same ShopCartBeanKt model as getCartThird, so both cart sources are parsed into
     * one shape.
     */
    @POST("api/shoppingCart/listProductInCart")
    Observable<BaseResponse<ShopCartBeanKt>> getCartSelf(@Header("accessToken")String accessToken, @Body RequestBody requestBody);

    /**
     * Slash-prefixed and token-based; returns how many units this user may buy for the item named
     * in the body.
     */
    @POST("/api/activityTimeLimit/getBuyNumByUser")
    Observable<BaseResponse<LimitBuyNumByUser>> getBuyNumByUser(@Header("accessToken")String accessToken,@Body RequestBody body);

    /**
     * Fetches the purchase limit used when submitting an order, parsed as LimitBuyNumForSubmit. It
     * needs the token and a body.
     */
    @POST("/api/shopProductLimit/getProductLimit")
    Observable<BaseResponse<LimitBuyNumForSubmit>> getBuyNumForSubmit(@Header("accessToken")String accessToken,@Body RequestBody body);


}
