/*
 * Declares the Retrofit endpoints for the local-life module: each method maps one POST path to an
 * RxJava Observable whose payload is a LifeBaseResponse wrapping one bean type. Every call takes
 * its request body as a free-form Map that the Retrofit converter serializes, so field names and
 * required keys are set only by the caller and the server, not by this interface. No request is
 * sent until the returned Observable is subscribed, and each subscription issues its own request.
 * Thread scheduling is left to the caller.
 */
package com.sydator.life.net;

import com.sydator.life.bean.CouponDetailResultBean;
import com.sydator.life.bean.CouponListResultBean;
import com.sydator.life.bean.ECCategoryListBean;
import com.sydator.life.bean.ECGoodsDetailBean;
import com.sydator.life.bean.ECListResultBean;
import com.sydator.life.bean.ECTabListBean;
import com.sydator.life.bean.Empty;
import com.sydator.life.bean.Interstitials;
import com.sydator.life.bean.LeTopicFunctionBean;
import com.sydator.life.bean.LifeBindTypeBean;
import com.sydator.life.bean.LifeFunctionBean;
import com.sydator.life.bean.LifeFunctionUrlBean;
import com.sydator.life.bean.LifeHomeNavigationBean;
import com.sydator.life.bean.LifeIsBindBean;
import com.sydator.life.bean.LifeOrderAllBean;
import com.sydator.life.bean.LifeOrderBean;
import com.sydator.life.bean.LifeOrderConfigBean;
import com.sydator.life.bean.LifePlatformPageBean;
import com.sydator.life.bean.LifeRuleBean;
import com.sydator.life.bean.LifeShareInfoBean;
import com.sydator.life.bean.LifeShareRewardBean;
import com.sydator.life.bean.LifeThemeConfigBean;
import com.sydator.life.bean.MTCategoryBean;
import com.sydator.life.bean.MTListShopBean;
import com.sydator.life.bean.MTShopDetailBean;
import com.sydator.life.bean.MtBusinessBean;
import com.sydator.life.bean.MyAccountTypeBean;
import com.sydator.life.bean.PageConfigBean;
import com.sydator.life.bean.ProductCategoryDouYinBean;
import com.sydator.life.bean.ProductConvertUrlBean;
import com.sydator.life.bean.ProductListDouYinBean;
import com.sydator.life.bean.ShopProductDetailDouYinBean;
import com.sydator.life.bean.WelfareDaily;
import com.sydator.wangzhuan.common.bean.LifeBaseResponse;
import com.sydator.wangzhuan.common.bean.LoginLeBean;
import com.sydator.wangzhuan.common.net.entity.LifeEmpty;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Retrofit builds the implementation at runtime from these annotations, so the Retrofit instance
 * that creates it needs an RxJava call adapter for the Observable return types. Adding an endpoint
 * only needs a new annotated method here.
 */
public interface LifeServiceApi {

    /**
     * The method name speaks of order rules but the path fetches a reward-allocation explanation,
     * so trace server logs by the path.
     */
    @POST("/api/explain/getRewardAllocation")
    Observable<LifeBaseResponse<LifeRuleBean>> getRuleLifeOrder(@Body Map<String, Object> options);

    //平台页面配置
    @POST("/api/atoshiPageConfig/queryAtoshiPageConfig")
    Observable<LifeBaseResponse<LifePlatformPageBean>> queryPlatformPage(@Body Map<String, Object> options);

    //本地生活-全局配置
    @POST("/api/localLifeThemeConfig/getThemeConfig")
    Observable<LifeBaseResponse<LifeThemeConfigBean>> getLifeThemeConfig(@Body Map<String, Object> options);

    //导航栏配置
    @POST("/api/navigationPageConfig/getNavigationPageConfigList")
    Observable<LifeBaseResponse<LifeHomeNavigationBean>> getNavigationPageConfigList(@Body Map<String, Object> options);
    //本地生活-数币配置数据
    @POST("/api/digitalEquityGoodsConfig/getGoodsConfigListByPositionType")
    Observable<LifeBaseResponse<LifeFunctionBean>> getLifeFunction(@Body Map<String, Object> options);
    //本地生活-配置信息详情
    @POST("/api/digitalEquityGoodsConfig/getGoodsConfigById")
    Observable<LifeBaseResponse<LifeOrderConfigBean>> getGoodsConfigById(@Body Map<String, Object> options);
    //云端-获取数币商品跳转链接
    @POST("/api/localLife/getCommonLink")
    Observable<LifeBaseResponse<LifeFunctionUrlBean>> getLifeFunctionLink(@Body Map<String, Object> options);

    //云端-获取数币订单明细
    @POST("/api/localLife/queryCommonOrder")
    Observable<LifeBaseResponse<LifeOrderBean>> getLifeOrder(@Body Map<String, Object> options);

    //本地生活-分享界面信息
    @POST("/api/share/getShengQianShareUrl")
    Observable<LifeBaseResponse<LifeShareInfoBean>> getLifeShareUrl(@Body Map<String, Object> options);
    //本地生活-分享
    @POST("/api/share/addShard")
    Observable<LifeBaseResponse<LifeEmpty>> addLifeShare(@Body Map<String, Object> options);
    //本地生活-领取分享奖励
    @POST("/api/share/isReward")
    Observable<LifeBaseResponse<LifeShareRewardBean>> lifeIsReward(@Body Map<String, Object> options);
    //本地生活-数币订单
    @POST("/api/lifeFuncConfig/getLifeFuncConfigList")
    Observable<LifeBaseResponse<LifeOrderAllBean>> getLifeOrderAllList(@Body Map<String, Object> options);

    //本地生活-登录授权
    @POST("/api/user/loginLeShua")
    Observable<LifeBaseResponse<LoginLeBean>> logIn(@Body Map<String, Object> options);

    //查询余额
    @POST("/api/account/queryUserAccountByType")
    Observable<LifeBaseResponse<MyAccountTypeBean>> queryBalance(@Body Map<String, Object> options);

    //本地生活-领取广告入
    @POST("/api/welfareDaily/addWelfareDailyTask")
    Observable<LifeBaseResponse<WelfareDaily>> addWelfareDailyTask(@Body Map<String, Object> options);

    /**
     * The tpmJtkUnionMall group (goodsCategory, search, platform, goodsList, convert) shares this
     * prefix; search and goodsList both parse into ECListResultBean, so callers read either result
     * through the same list bean.
     */
    @POST("/api/tpmJtkUnionMall/goodsCategory")
    Observable<LifeBaseResponse<ECCategoryListBean>> queryECCategory(@Body Map<String, Object> options);

    @POST("/api/tpmJtkUnionMall/search")
    Observable<LifeBaseResponse<ECListResultBean>> queryECSearchGoodsList(@Body Map<String, Object> options);

    /**
     * Same category action as the method below, but the response is parsed into
     * ProductCategoryDouYinBean; pick by which bean the calling screen reads.
     */
    @POST("/api/tpmJtkDouyinProduct/queryJtkProductCategoryV2")
    Observable<LifeBaseResponse<ProductCategoryDouYinBean>> queryProductCategoryDouYin(@Body Map<String, Object> options);

    /**
     * Parses the category response into ECCategoryListBean, the same type queryECCategory returns,
     * so this list can reuse the EC category handling.
     */
    @POST("api/tpmJtkDouyinProduct/queryJtkProductCategoryV2")
    Observable<LifeBaseResponse<ECCategoryListBean>> queryProductCategoryDouYin2(@Body Map<String, Object> options);

    @POST("/api/tpmJtkDouyinProduct/queryJtkProductV2")
    Observable<LifeBaseResponse<ProductListDouYinBean>> queryProductListDouYin(@Body Map<String, Object> options);

    @POST("/api/tpmJtkUnionMall/platform")
    Observable<LifeBaseResponse<ECTabListBean>> queryECTabList(@Body Map<String, Object> options);

    @POST("/api/tpmJtkUnionMall/goodsList")
    Observable<LifeBaseResponse<ECListResultBean>> queryECGoodsList(@Body Map<String, Object> options);

    /**
     * The path is a convert action, yet the response is parsed as ECGoodsDetailBean.
     */
    @POST("/api/tpmJtkUnionMall/convert")
    Observable<LifeBaseResponse<ECGoodsDetailBean>> queryECGoodsDetail(@Body Map<String, Object> options);

    @POST("/api/product/queryProductById")
    Observable<LifeBaseResponse<ShopProductDetailDouYinBean>> queryShopProductDetail(@Body Map<String, Object> options);

    /**
     * The Meituan group covers regions, categories, shop lists in two variants and shop info, each
     * its own POST.
     */
    @POST("/api/tpmMeituan/queryTegions")
    Observable<LifeBaseResponse<MtBusinessBean>> queryMtBusiness(@Body Map<String, Object> options);

    @POST("/api/tpmMeituan/queryCategories")
    Observable<LifeBaseResponse<MTCategoryBean>> queryMtCategory(@Body Map<String, Object> options);
    //抖推客
    @POST("/api/tpmJtkDouyinProduct/queryJtkProductConvertV2")
    Observable<LifeBaseResponse<ProductConvertUrlBean>> getProductConvertUrl(@Body Map<String, Object> options);

    /**
     * newQueryShops and queryShops below both parse into MTListShopBean, so switching a caller
     * between them needs no bean change.
     */
    @POST("/api/tpmMeituan/newQueryShops")
    Observable<LifeBaseResponse<MTListShopBean>> queryMtStore(@Body Map<String, Object> options);

    @POST("/api/tpmMeituan/queryShops")
    Observable<LifeBaseResponse<MTListShopBean>> queryMtStoreDeTok(@Body Map<String, Object> options);

    @POST("/api/tpmMeituan/queryShopInfo")
    Observable<LifeBaseResponse<MTShopDetailBean>> queryMtShopDetail(@Body Map<String, Object> options);

    @POST("/api/pageConfiguration/queryPageConfiguration")
    Observable<LifeBaseResponse<PageConfigBean>> queryPageConfig(@Body Map<String, Object> options);

    @POST("/api/yrddh/couponList")
    Observable<LifeBaseResponse<CouponListResultBean>> queryCouponList(@Body Map<String, Object> options);

    @POST("/api/yrddh/couponLog")
    Observable<LifeBaseResponse<CouponDetailResultBean>> queryCouponDetailList(@Body Map<String, Object> options);

    /**
     * Parsed into a single Interstitials object rather than a list.
     */
    @POST("/api/tableScreenManagement/queryTableScreenManagementOne")
    Observable<LifeBaseResponse<Interstitials>> queryTableScreenManagementOne(@Body Map<String, Object> options);

    /**
     * Posts to a generic common-request path; what comes back depends on the keys in the body map,
     * and this method reads it as LeTopicFunctionBean.
     */
    @POST("/api/atoshiCommon/atoshiCommonRequest")
    Observable<LifeBaseResponse<LeTopicFunctionBean>> queryMineFunction(@Body Map<String, Object> options);

    // 查询是否绑定
    @POST("/api/atoshiAuthorize/isBindByOpenId")
    Observable<LifeBaseResponse<LifeIsBindBean>> queryIsBind(@Body Map<String, Object> options);

    //平台绑定登录
    @POST("/api/atoshiAuthorize/atoshiBindByLogin")
    Observable<LifeBaseResponse<Empty>> bindAndLogin(@Body Map<String, Object> options);

    /**
     * Unbind here and bindAndLogin above both return the Empty bean, so only the LifeBaseResponse
     * wrapper carries the outcome.
     */
    @POST("/api/atoshiAuthorize/atoshiUnBind")
    Observable<LifeBaseResponse<Empty>> meteUnBind(@Body Map<String, Object> options);

    /**
     * Reads the bound account type; queryIsBind above only reports, by open id, whether a binding
     * exists.
     */
    @POST("/api/atoshiAuthorize/queryBindType")
    Observable<LifeBaseResponse<LifeBindTypeBean>> queryBindType(@Body Map<String, Object> options);
}
