package com.lannotor.video.net;

import com.lannotor.video.bean.CommonSwitchBean;
import com.lannotor.video.bean.Empty;
import com.lannotor.video.bean.FollowContactBean;
import com.lannotor.video.bean.LiveAwardListBean;
import com.lannotor.video.bean.LiveInfoBean;
import com.lannotor.video.bean.LiveListBean;
import com.lannotor.video.bean.LivePullUrlBean;
import com.lannotor.video.bean.LiveShareBean;
import com.lannotor.video.bean.LiveThemeConfigBean;
import com.lannotor.video.bean.LiveWechatInfoBean;
import com.lannotor.video.bean.LoginLeBean;
import com.lannotor.video.bean.ProductListBean;
import com.lannotor.video.common.bean.LiveBaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The live server's endpoints: each a POST of a JSON body made from the map, answering a
 * LiveBaseResponse.
 */
public interface LiveServiceApi {

    /** Signs the user of the host app in to the live server. */
    @POST("/api/user/loginLeShua")
    Observable<LiveBaseResponse<LoginLeBean>> logIn(@Body Map<String, Object> body);

    /** The list of live broadcasts, a page at a time. */
    @POST("/api/liveBroadcast/queryLiveBroadcastList")
    Observable<LiveBaseResponse<LiveListBean>> liveList(@Body Map<String, Object> body);

    /** Where to pull the stream of one broadcast from. */
    @POST("/api/liveBroadcast/queryLiveBroadcastPullUrl")
    Observable<LiveBaseResponse<LivePullUrlBean>> getLivePullUrl(@Body Map<String, Object> body);

    /** One broadcast by its id. */
    @POST("/api/liveBroadcast/queryLiveBroadcastById")
    Observable<LiveBaseResponse<LiveInfoBean>> queryLiveBroadcastById(@Body Map<String, Object> body);

    /** Adds or takes off one watcher of a broadcast. */
    @POST("/api/liveBroadcast/updateLiveBroadcastWatchNum")
    Observable<LiveBaseResponse<Empty>> queryLiveWatchCount(@Body Map<String, Object> body);

    /** What sharing a broadcast shows. */
    @POST("/api/liveBroadcast/queryLiveBroadcastShareInfo")
    Observable<LiveBaseResponse<LiveShareBean>> getLiveShareInfo(@Body Map<String, Object> body);

    /** The products shown in a broadcast. */
    @POST("/api/liveBroadcast/queryLiveBroadcastProductList")
    Observable<LiveBaseResponse<ProductListBean>> getShopList(@Body Map<String, Object> body);

    /** Whether the user follows the anchor. */
    @POST("/api/liveBroadcast/queryFollowContact")
    Observable<LiveBaseResponse<FollowContactBean>> queryFollowContact(@Body Map<String, Object> body);

    /** A switch of the live pages, by switchType. */
    @POST("/api/liveBroadcast/queryCommonSwitch")
    Observable<LiveBaseResponse<CommonSwitchBean>> queryCommonSwitch(@Body Map<String, Object> body);

    /** The award ranking of a broadcast. */
    @POST("/api/liveBroadcast/queryLiveBroadcastAwardList")
    Observable<LiveBaseResponse<LiveAwardListBean>> queryLiveList(@Body Map<String, Object> body);

    /** The WeChat QR code shown in broadcasts. */
    @POST("/api/liveBroadcast/queryLiveBroadcastQrCode")
    Observable<LiveBaseResponse<LiveWechatInfoBean>> queryLiveWechatInfo(@Body Map<String, Object> body);

    /** The theme of the live pages. */
    @POST("/api/liveBroadcast/queryThemeConfig")
    Observable<LiveBaseResponse<LiveThemeConfigBean>> queryTest(@Body Map<String, Object> body);
}
