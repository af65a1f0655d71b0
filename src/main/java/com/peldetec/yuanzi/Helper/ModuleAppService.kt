/*
 * Exposes app-module actions behind an ARouter route: it fetches addresses, launches games, opens
 * download promotions, and hands off to WeChat and platform helpers. The network methods build a
 * request from the token in PrefTool and fixed parameters. They apply RxHelper's transformer bound
 * to the given context, then react in a MyObserver subclass. The other methods only delegate to
 * helpers or to GameActivity. The class holds no fields, so calls need no set order.
 */
package com.peldetec.yuanzi.Helper

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.ArrayMap

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.PromotionListBean
import com.lorrovia.data.common.AddressList
import com.lorrovia.data.discover.GameCenterList
import com.peldetec.meta.wxapi.WxHelper
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.arout.IModuleAppService
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.client.ApiDiscoverClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.getParamsAddress
import com.peldetec.yuanzi.module.promotion.PromotionDownload3Activity

import java.util.HashMap

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

/**
 * app模块的服务
 */
@Route(path = "/app/service")
class ModuleAppService : IModuleAppService {
    /**
     * Left empty, because the service keeps no state that needs setting up.
     */
    override fun init(context: Context?) {
    }

    /**
     * 获取地址列表
     * @param activity Activity
     */
    override fun getAddress(activity: Activity, callback: (AddressList?)->Unit) {
        ApiAppClient.apiService.getAddress(PrefTool.getString("token"), getParamsAddress(null))
            .compose(RxHelper.observableIO2Main(activity))
            .subscribe(object : MyObserver<AddressList>(activity) {
                // The callback fires exactly once per request: with the result here, or with null
                // on either failure path below.
                override fun onSuccess(result: AddressList) {
                    callback(result)
                }

                override fun onError(e: Throwable) {
                    // The base handling runs before the caller is told, so MyObserver's own error
                    // behaviour is kept.
                    super.onError(e)
                    callback(null)
                }

                override fun onFailure(code: Int, errorMsg: String?) {
                    super.onFailure(code, errorMsg)
                    callback(null)
                }
            })
    }

    /**
     * 启动游戏
     * @param context Context
     * @param gameId Int
     */
    override fun startGame(context: Context, gameId: Int, title: String?) {
        // 下面需要先查询游戏地址然后使用webview加载打开
        val arrayMap = ArrayMap<String, Any>(1)
        // "position" is sent as the string "0" and gameId as a number, both serialized into the
        // JSON body below.
        arrayMap["position"] = "0"
        arrayMap["gameId"] = gameId
        val jsonParams = JSONObject(arrayMap)
        val requestBody: RequestBody =
            RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParams.toString())
        ApiDiscoverClient.apiService.getGameList(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<GameCenterList?>(context) {
                override fun onSuccess(data: GameCenterList?) {
                    data?.let {
                        // Only the first hot game is used. A null data, null list or empty list
                        // opens nothing and gives no other feedback.
                        val gameBean = it.hotGameList?.takeUnless { list -> list.isEmpty() }?.get(0)
                        gameBean?.let { bean ->
                            GameActivity.start(
                                context, GameActivity.Game(
                                    bean.game_id, title, bean.url, bean.gameContent,
                                    bean.advertisingUnitId
                                )
                            )
                        }
                    }
                }
            })
    }

    /**
     * 启动游戏
     * @param context Context
     * @param channel Int
     */
    override fun startGame(context: Context, url:String, title: String?, channel: Int, ylhAppId: String) {
        // No network lookup here: the URL is rewritten by the game service found through ARouter
        // for the given channel.
        val gameUrl = ARouter.getInstance().navigation(IModuleGameService::class.java).handleUrl(url, channel)
        // The id is 0 and the content is null because nothing was queried. ylhAppId fills the slot
        // that the other startGame fills with advertisingUnitId.
        GameActivity.start(
            context, GameActivity.Game(
                0, title, gameUrl, null,
                ylhAppId
            )
        )
    }
    override fun goAppDownload(context: Context, position: Int) { // 查询下载应用推广列表，按位置跳转
        // The request always asks for page 1 with 20 items and parentId 11. Any position of 20 or
        // more can never match.
        val arrayMap = HashMap<String, Any>(3)
        arrayMap["page"] = 1
        arrayMap["pageSize"] = 20
        arrayMap["parentId"] = 11
        val jsonParams = JSONObject(arrayMap)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonParams.toString())
        ApiAppClient.apiService.queryAppList(requestBody).compose(RxHelper.observableIO2Main(context)).subscribe(object : MyObserver<PromotionListBean?>(context){
            override fun onSuccess(promotionList : PromotionListBean ?) {
                promotionList?.let{
                    val list = it.extApps?.list
                    // Example: position 3 needs at least 4 entries, otherwise nothing happens.
                    if (list != null && list.size > position){
                        val data:PromotionListBean.ExtAppsBean.ListBean = list[position]
                        // Only an entry whose type equals this literal opens the download page,
                        // and its id is passed as the "extAppId" extra.
                        if (data.type == "下载应用推广列表"){
                            context.startActivity(Intent(context, PromotionDownload3Activity::class.java).putExtra("extAppId", data.id))
                        }

                    }
                }
            }
        })
    }
    /**
     * 拉取微信小程序
     */
    override fun jumpWxMini(context: Context, originId: String) {
        // The WeChat methods and openPlatform add no logic and forward their arguments unchanged.
        WxHelper.launchMini(context, originId)
    }

    /**
     * 拉取微信小程序
     */
    override fun jumpWxMini(context: Context, originId: String, path: String, type: Int) {
        WxHelper.launchMini(context, originId, path, type)
    }

    /**
     * 打开微信
     */
    override fun launchWechat(context: Context) {
        WxHelper.launchWechat(context)
    }

    /**
     * 打开平台链接
     */
    override fun openPlatform(activity: Activity, url: String, platform:String ) {
        MallUnionHelper.openPlatform(activity,url,platform)
    }
}
