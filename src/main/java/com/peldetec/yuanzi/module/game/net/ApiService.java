package com.peldetec.yuanzi.module.game.net;

import com.lorrovia.data.base.BaseResponse;
import com.lorrovia.data.base.Empty;
import com.lorrovia.data.common.TaskIcon;
import com.lorrovia.data.game.CommonBean;
import com.lorrovia.data.game.IconMessageBean;
import com.lorrovia.data.game.InviteInfo;
import com.lorrovia.data.game.NoticeBean;
import com.lorrovia.data.game.OrderItem;
import com.lorrovia.data.game.ShopList;
import com.lorrovia.data.game.TaskMsg;
import com.lorrovia.data.game.WealCenterBean;
import com.lorrovia.data.game.WithDraw;

import java.util.List;
import java.util.Map;

import com.lorrovia.data.common.ShareContent;
import com.lorrovia.data.game.GameWater;
import com.lorrovia.data.game.RedBagList;
import com.lorrovia.data.game.InvistBean;
import com.lorrovia.data.game.MallTypeBean;
import com.peldetec.yuanzi.module.game.bean.TaskList;
import com.lorrovia.data.game.HelpDetailBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The game module's calls (coin tasks, task messages, the coin shop and its orders, withdrawals, the
 * welfare centre). They carry no Domain-Name header, so they go to BaseRetrofitClient's base URL.
 */
public interface ApiService {

    @POST("api/game/msg/list")
    Observable<BaseResponse<TaskMsg>> listMsg(@Body Map<String, Object> param);

    @POST("api/game/msg/read")
    Observable<BaseResponse<TaskMsg.MsgItem>> readMsg(@Body Map<String, String> param);

    @POST("api/game/msg/delete")
    Observable<BaseResponse<Empty>> deleteMsg(@Body Map<String, String> param);

    @GET("api/game/icon/message")
    Observable<BaseResponse<IconMessageBean>> getIconMessage();

    @POST("api/game/shop/list")
    Observable<BaseResponse<ShopList>> shopList(@Body RequestBody body);

    @POST("api/game/shop/buy")
    Observable<BaseResponse<Empty>> shopBuy(@Body Map<String, String> param);

    @GET("api/game/shop/orders")
    Observable<BaseResponse<List<OrderItem>>> shopOrderList();

    @GET("api/game/withdraw/cfg")
    Observable<BaseResponse<WithDraw>> cfg();

    @POST("api/game/withdraw/exchange")
    Observable<BaseResponse<Empty>> exchange(@Body Map<String, String> param);

    @POST("api/game/withdraw/code")
    Observable<BaseResponse<WithDraw.Code>> withdrawCode(@Body Map<String, String> param);

    @GET("api/game/withdraw/record")
    Observable<BaseResponse<List<WithDraw.Record>>> withdrawRecord();

    @GET("api/game/gold/home")
    Observable<BaseResponse<WealCenterBean>> goldHomePage();

    @POST("api/game/gold/adv")
    Observable<BaseResponse<WealCenterBean.Adv>> goldAdv(@Body Map<String, String> param);

    @POST("api/game/gold/confirm")
    Observable<BaseResponse<WealCenterBean>> goldConfirm(@Body Map<String, String> param);

    @POST("api/game/gold/progress")
    Observable<BaseResponse<Empty>> goldProgress(@Body Map<String, String> param);

    /** Waters the farm (the game page's GAME_TASK_WATER event). */
    @POST("api/game/farm/add")
    Observable<BaseResponse<Empty>> addFarm();

    @GET("api/game/task/browse")
    Observable<BaseResponse<CommonBean>> getTaskBrowse();

    @POST("api/game/task/add")
    Observable<BaseResponse<Empty>> addTask(@Body Map<String, String> param);

    @POST("api/game/invite/code")
    Observable<BaseResponse<InviteInfo>> inviteCode(@Body Map<String, String> param);

    @GET("api/game/notice")
    Observable<BaseResponse<NoticeBean>> getNotice(@Query("position") int position);

    @GET("api/game/icons")
    Observable<BaseResponse<List<TaskIcon>>> getAppIcons(@Query("position") int position);

    /** The coin task page's waters (mining list) and its games. */
    @POST("api/game/mining/list")
    Observable<BaseResponse<GameWater>> miningList(@Body Map<String, String> param);

    /** The coin task page's red bags. */
    @GET("api/game/redbag/list")
    Observable<BaseResponse<List<RedBagList.RedBagBean>>> getRedBag();

    /** What an invitation share shows (title, text, link, picture). */
    @GET("api/game/share/info")
    Observable<BaseResponse<ShareContent>> getShareInfo();

    /** The coin tasks (TaskCoin page). */
    @POST("api/game/task/list")
    Observable<BaseResponse<TaskList>> taskList(@Body Map<String, String> param);

    /** Takes a done task's award. */
    @POST("api/game/task/receive")
    Observable<BaseResponse<Empty>> taskReceive(@Body Map<String, String> param);

    /** Harvests one water (mining coin). */
    @POST("api/game/mining/harvest")
    Observable<BaseResponse<GameWater.Coin>> miningHarvest(@Body Map<String, String> param);

    /** The invitation block of the TaskCoin page. */
    @GET("api/game/invite/message")
    Observable<BaseResponse<InvistBean>> getInvistMessage();

    /** The mall kinds the TaskCoin page offers. */
    @GET("api/game/mall/select")
    Observable<BaseResponse<List<MallTypeBean>>> getMallSelectInfo();

    /** The friends who helped (HelpDetailActivity). */
    @GET("api/game/help/detail")
    Observable<BaseResponse<List<HelpDetailBean>>> helpDetail();
}
