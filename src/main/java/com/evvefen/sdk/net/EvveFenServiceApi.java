/*
 * Declares the backend endpoints as Retrofit method signatures. Working implementations come from
 * EvveFenBaseRetrofitClient.createService, which binds each call to that client's base URL,
 * interceptor chain and timeouts. The endpoints cover account and login, trade-password checks,
 * follows, likes and comments on short videos, video lists, rewards and their configuration,
 * sharing, account binding and a live-broadcast query. A non-2xx response reaches subscribers as
 * an HttpException through onError, which EvveFenRxExceptionUtil.exceptionHandler turns into
 * service_error text for codes from 300 to 599.
 */
package com.evvefen.sdk.net;

import com.evvefen.sdk.bean.ExplainAndAtoshiPrice;
import com.evvefen.sdk.bean.BaseResponse;
import com.evvefen.sdk.bean.HasPayPwdBean;
import com.evvefen.sdk.bean.HomeVideoCategoryBean;
import com.evvefen.sdk.bean.LifeIsBindBean;
import com.evvefen.sdk.bean.LoginBean;
import com.evvefen.sdk.bean.LoginLeBean;
import com.evvefen.sdk.bean.MyAccountBean;
import com.evvefen.sdk.bean.RewardCharge;
import com.evvefen.sdk.bean.RewardConfig;
import com.evvefen.sdk.bean.RewardGiftDataBean;
import com.evvefen.sdk.bean.RewardedMonthReward;
import com.evvefen.sdk.bean.ShareVideoBean;
import com.evvefen.sdk.bean.UserInfoBean;
import com.evvefen.sdk.bean.VideoCommentListBean;
import com.evvefen.sdk.bean.VideoLikeListBean;
import com.evvefen.sdk.bean.VideoListBean;
import com.evvefen.sdk.bean.VideoRewardListBean;
import com.evvefen.sdk.common.QueryLivingBean;
import com.evvefen.sdk.net.entity.EvveFenEmpty;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Every endpoint is a POST whose parameters are serialized by Gson into a JSON body from a map.
 * Each returns a BaseResponse inside an RxJava2 Observable, and nothing is sent until it is
 * subscribed. Paths start with "/", so Retrofit resolves them from the host root, and any path
 * segment in the base URL is dropped. The two login methods differ only in letter case, logIn and
 * login. They call different paths and return different response types, so choose by path.
 * Endpoints returning EvveFenEmpty are used for their success or failure only. queryRewardGiftList
 * and queryRewardGiftCount share RewardGiftDataBean, so a field change there affects both.
 */
public interface EvveFenServiceApi {
    /**
     * 账户信息
     */
    @POST("/api/account/queryMyAccountByAssetType")
    Observable<BaseResponse<MyAccountBean>> getMyAccount(@Body Map<String, Object> body);

    /**
     * 登录
     */
    @POST("/api/user/loginLeShua")
    Observable<BaseResponse<LoginLeBean>> logIn(@Body Map<String, Object> body);

    /**
     * 登录
     */
    @POST("/api/user/login")
    Observable<BaseResponse<LoginBean>> login(@Body Map<String, Object> body);

    /**
     * 判断是否设置过交易密码
     */
    @POST("/api/userIdentity/hasTraderPwd")
    Observable<BaseResponse<HasPayPwdBean>> hasPayPwd(@Body Map<String, Object> body);

    /**
     * 校验交易密码
     */
    @POST("/api/userIdentity/checkTraderPassWord")
    Observable<BaseResponse<EvveFenEmpty>> checkTraderPassword(@Body Map<String, Object> body);

    /**
     * 获取关注数
     */
    @POST("/api/userFollow/userFollowNum")
    Observable<BaseResponse<UserInfoBean>> userFollowNum(@Body Map<String, Object> body);

    /**
     * 获取用户信息
     */
    @POST("/api/user/userInfoByUserNum")
    Observable<BaseResponse<UserInfoBean>> userInfoByUserNum(@Body Map<String, Object> body);

    /**
     * 点赞视频
     */
    @POST("/api/shortVideoPraise/addShortVideoPraise")
    Observable<BaseResponse<EvveFenEmpty>> addVideoLike(@Body Map<String, Object> body);

    /**
     * 取消点赞
     */
    @POST("/api/shortVideoPraise/deleteShortVideoPraise")
    Observable<BaseResponse<EvveFenEmpty>> deleteVideoLike(@Body Map<String, Object> body);

    /**
     * 点赞列表
     */
    @POST("/api/shortVideoPraise/queryShortVideoPraiseList")
    Observable<BaseResponse<VideoLikeListBean>> getListLike(@Body Map<String, Object> body);

    /**
     * 添加关注
     */
    @POST("/api/userFollow/addUserFollow")
    Observable<BaseResponse<EvveFenEmpty>> addFollow(@Body Map<String, Object> body);

    /**
     * 取消关注
     */
    @POST("/api/userFollow/deleteUserFollow")
    Observable<BaseResponse<EvveFenEmpty>> deleteFollow(@Body Map<String, Object> body);

    /**
     * 添加评论
     */
    @POST("/api/shortVideoComment/addShortVideoComment")
    Observable<BaseResponse<EvveFenEmpty>> addVideoComment(@Body Map<String, Object> body);

    /**
     * 评论点赞
     */
    @POST("/api/shortVideoComment/addShortVideoCommentPraise")
    Observable<BaseResponse<EvveFenEmpty>> addVideoCommentLike(@Body Map<String, Object> body);

    /**
     * 取消点赞
     */
    @POST("/api/shortVideoComment/deleteShortVideoCommentPraise")
    Observable<BaseResponse<EvveFenEmpty>> deleteVideoCommentLike(@Body Map<String, Object> body);

    /**
     * 评论列表
     */
    @POST("/api/shortVideoComment/queryShortVideoComment")
    Observable<BaseResponse<VideoCommentListBean>> queryVideoCommentList(@Body Map<String, Object> body);

    /**
     * 查询个人作品列表
     */
    @POST("/api/shortVideo/queryUserShortVideoList")
    Observable<BaseResponse<VideoListBean>> getListMineVideo(@Body Map<String, Object> body);

    /**
     * ES进行视频推荐
     */
    @POST("/api/shortVideo/queryEsShortVideoList")
    Observable<BaseResponse<VideoListBean>> getVideoListEs(@Body Map<String, Object> body);

    /**
     * 视频打赏
     */
    @POST("/api/userReward/reward")
    Observable<BaseResponse<EvveFenEmpty>> videoReward(@Body Map<String, Object> body);

    /**
     * 查询视频打赏列表
     */
    @POST("/api/userReward/queryRewardList")
    Observable<BaseResponse<VideoRewardListBean>> rewardList(@Body Map<String, Object> body);

    /**
     * 播放量上报
     */
    @POST("/api/shortVideoPlayNum/addShortVideoPlayNum")
    Observable<BaseResponse<EvveFenEmpty>> addShortVideoPlayNum(@Body Map<String, Object> body);

    /**
     * 事件上报
     */
    @POST("/api/shortVideoEvent/addEvent")
    Observable<BaseResponse<EvveFenEmpty>> addShortVideoEvent(@Body Map<String, Object> body);

    /**
     * 分享视频
     */
    @POST("/api/shareUrl/shortVideoShareUrl")
    Observable<BaseResponse<ShareVideoBean>> shortVideoShareUrl(@Body Map<String, Object> body);


    /**
     * 查询视频打赏礼物
     */
    @POST("/api/userRewardGiftConfig/queryList")
    Observable<BaseResponse<RewardGiftDataBean>> queryRewardGiftList(@Body Map<String, Object> body);

    /**
     * 查询打赏统计
     */
    @POST("/api/userReward/queryRewardStat")
    Observable<BaseResponse<RewardGiftDataBean>> queryRewardGiftCount(@Body Map<String, Object> body);

    /**
     * 获取用户身份信息（是否绑定）
     */
    @POST("/api/atoshiAuthorize/isBindByOpenId")
    Observable<BaseResponse<LifeIsBindBean>> queryIsBind(@Body Map<String, Object> body);

    /**
     * 查询说明与价格
     */
    @POST("/api/userReward/queryExplainAndAtoshiPrice")
    Observable<BaseResponse<ExplainAndAtoshiPrice>> queryExplainAndAtoshiPrice(@Body Map<String, Object> body);

    /**
     * 绑定账号
     */
    @POST("/api/atoshiAuthorize/atoshiBindByLogin")
    Observable<BaseResponse<EvveFenEmpty>> bindAndLogin(@Body Map<String, Object> body);

    /**
     * 查询是否有月奖励
     */
    @POST("/api/userReward/queryMonthReward")
    Observable<BaseResponse<RewardedMonthReward>> queryMonthReward(@Body Map<String, Object> body);

    /**
     * 查询首页分类列表
     */
    @POST("/api/shortVideo/queryShortVideoSpecial")
    Observable<BaseResponse<HomeVideoCategoryBean>> queryHomeVideoCategory(@Body Map<String, Object> body);

    /**
     * 查询打赏充值配置
     */
    @POST("/api/userRewardChargeConfig/get")
    Observable<BaseResponse<RewardConfig>> getUserRewardChargeConfig(@Body Map<String, Object> body);

    /**
     * 检查打赏充值
     */
    @POST("/api/userReward/checkCharge")
    Observable<BaseResponse<RewardCharge>> getUserRewardCheckCharge(@Body Map<String, Object> body);


    /**
     * Unlike the other endpoints, this one takes a HashMap rather than a Map, so a caller holding
     * only a Map must copy it into a HashMap first. Its response type, QueryLivingBean, comes from
     * the common package, not the bean package.
     */
    @POST("/api/liveBroadcast/queryLiveBroadcasting")
    Observable<BaseResponse<QueryLivingBean>> queryLiveBroadcasting(@Body HashMap<String, Object> body);

}
