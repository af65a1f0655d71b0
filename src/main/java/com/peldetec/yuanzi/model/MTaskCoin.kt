/*
 * Wraps the task, mining, notice, red-bag, sharing, mall and app-promotion requests behind one
 * model. Each method builds its parameters and calls one of the RetrofitClient, ApiDiscoverClient
 * or ApiAppClient services. It composes the call with RxHelper.observableIO2Main(context) and
 * subscribes a MyObserver whose onSuccess passes the response on. Results leave in one of three
 * ways: a lambda from the caller, a setter on the inherited mView, or an activity started from the
 * inherited context. The class keeps no state of its own, and most handlers drop a null response,
 * so the caller then hears nothing.
 */
package com.peldetec.yuanzi.model

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.app.PromotionListBean
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.ShareContent
import com.lorrovia.data.common.TaskIcon
import com.lorrovia.data.discover.GameCenterList
import com.lorrovia.data.game.GameWater
import com.lorrovia.data.game.InvistBean
import com.lorrovia.data.game.MallTypeBean
import com.lorrovia.data.game.NoticeBean
import com.lorrovia.data.game.RedBagList
import com.lorrovia.data.game.WithDraw
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.basemvp.BaseModel
import com.peldetec.yuanzi.module.common.net.client.ApiAppClient
import com.peldetec.yuanzi.module.common.net.client.ApiDiscoverClient
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.game.bean.TaskList
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import com.peldetec.yuanzi.module.promotion.PromotionDownload3Activity
import android.content.Intent
import okhttp3.MediaType
import okhttp3.RequestBody
import android.util.ArrayMap
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MTaskCoin : BaseModel<ITaskCoin>() {

    /**
     * 获取任务列表
     */
    fun getTaskList(callback: ((TaskList) -> Unit)) {
        // The task list is requested with an empty parameter map.
        val paramsMap = mutableMapOf<String, String>()
        RetrofitClient
            .apiService.taskList(paramsMap)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<TaskList>(context) {
                override fun onSuccess(t: TaskList?) {
                    t?.apply {
                        // TaskList.handleMultiItemType runs on the response before the callback,
                        // so the callback receives the list after that step; a null response skips
                        // both.
                        TaskList.handleMultiItemType(this)
                        callback(this)
                    }
                }
            })
    }

    /**
     * Adds the task by its id, sent as a string. On success the callback runs first, and then the
     * plain string GAME_TASK_REFRESH is posted on the default EventBus, so subscribers to that
     * string are notified only after the caller has reacted.
     */
    fun setTaskAdd(taskId: Int, callback: (() -> Unit)) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["taskId"] = taskId.toString()
        RetrofitClient
            .apiService.addTask(paramsMap)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Empty>(context) {
                override fun onSuccess(t: Empty?) {
                    callback()
                    EventBus.getDefault().post("GAME_TASK_REFRESH")
                }
            })
    }

    /**
     * The request has the same shape as setTaskAdd but goes to taskReceive, and no event is
     * posted, so only the callback learns of success.
     */
    fun setTaskReceive(taskId: Int, callback: (() -> Unit)) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["taskId"] = taskId.toString()
        RetrofitClient
            .apiService.taskReceive(paramsMap)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Empty>(context) {
                override fun onSuccess(t: Empty?) {
                    callback()
                }
            })
    }

    /**
     * Fetches the mining list with an empty parameter map and hands the response straight to the
     * callback.
     */
    fun getMiningList(callback: ((GameWater) -> Unit)) {
        val paramsMap = mutableMapOf<String, String>()
        RetrofitClient
            .apiService.miningList(paramsMap)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<GameWater>(context) {
                override fun onSuccess(t: GameWater) {
                    callback(t)
                }
            })
    }

    /**
     * Harvests one mining entry by id; the GameWater.Coin in the response is never read, so the
     * callback only signals success.
     */
    fun setMiningHarvest(miningId: String, callback: (() -> Unit)) {
        val paramsMap = mutableMapOf<String, String>()
        paramsMap["miningId"] = miningId
        RetrofitClient
            .apiService.miningHarvest(paramsMap)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<GameWater.Coin>(context) {
                override fun onSuccess(t: GameWater.Coin?) {
                    callback()
                }
            })
    }

    /**
     * Requests the notice with the argument 1 and, when the response is non-null, hands it to
     * mView.setNotice rather than to a callback.
     */
    fun getNotice() {
        RetrofitClient
            .apiService.getNotice(1)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<NoticeBean>(context) {
                override fun onSuccess(t: NoticeBean?) {
                    if (null != t) {
                        mView.setNotice(t)
                    }
                }
            })
    }

    /**
     * Follows the same pattern as getNotice: a non-null list goes to mView.setRedBag, and a null
     * one is ignored.
     */
    fun getRedBag() {
        RetrofitClient
            .apiService.getRedBag()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<List<RedBagList.RedBagBean>>(context) {
                override fun onSuccess(t: List<RedBagList.RedBagBean>?) {
                    if (null != t) {
                        mView.setRedBag(t)
                    }
                }
            })
    }


    /**
     * The invitation data goes to mView.setInvist under the same null rule.
     */
    fun getInvitation() {
        RetrofitClient
            .apiService.getInvistMessage()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<InvistBean>(context) {
                override fun onSuccess(t: InvistBean?) {
                    if (null != t) {
                        mView.setInvist(t)
                    }
                }
            })
    }

    /**
     * Looks up one game and launches GameActivity for it. The JSON body carries position as the
     * string "0" and gameId as a number, and the value stored in PrefTool under "token" is passed
     * with the request.
     */
    fun getGameInfo(gameId: Int, title: String?) {
        val paramMap = ArrayMap<String, Any>(1)
        paramMap["position"] = "0"
        paramMap["gameId"] = gameId
        val jsonObject = JSONObject(paramMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString())
        ApiDiscoverClient.apiService
            .getGameList(PrefTool.getString("token"), requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<GameCenterList>(context) {
                override fun onSuccess(t: GameCenterList?) {
                    t?.let {
                        it.hotGameList?.run {
                            // An empty hotGameList is mapped to null so the chain stops. Otherwise
                            // only the first entry is used; for example, a list of three games
                            // opens the one at index 0.
                            if (this.isEmpty()) null else this
                        }?.let {
                            it[0]
                        }?.let {
                            // The caller's title is used, while the id, url, game content and
                            // advertising unit id come from the chosen game.
                            GameActivity.start(context, GameActivity.Game(it.game_id,
                                title,
                                it.url,
                                it.gameContent,
                                it.advertisingUnitId))
                        }
                    }
                }
            })
    }

    /**
     * A null share response is dropped, so the callback only ever receives a value.
     */
    fun getShareInfo(callback: (ShareContent) -> Unit) {
        RetrofitClient
            .apiService.getShareInfo()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<ShareContent>(context) {
                override fun onSuccess(t: ShareContent?) {
                    t?.let {
                        callback(it)
                    }
                }
            })
    }

    /**
     * Mall type lists follow the same rule: the callback runs only for a non-null list.
     */
    fun getMallTypeInfo(callback: (List<MallTypeBean>) -> Unit) {
        RetrofitClient
            .apiService.getMallSelectInfo()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<List<MallTypeBean>>(context) {
                override fun onSuccess(t: List<MallTypeBean>?) {
                    t?.let {
                        callback(t)
                    }
                }
            })
    }

    /**
     * Resolves IModuleGameService through ARouter on every call and passes the icons it returns to
     * the callback unchanged; no request is built here.
     */
    fun getAppIcons(callback: (List<TaskIcon>) -> Unit) {
        val iModuleGameServicce =
            ARouter.getInstance().navigation(IModuleGameService::class.java)
        iModuleGameServicce.getAppIcons(context, 1) { callback(it) }
    }

    /**
     * Fetches page 1 with pageSize 20 under parentId 11, then may open PromotionDownload3Activity
     * for the entry at position.
     */
    fun goAppDownload(position: Int) {
        val paramMap = hashMapOf<String, Any>()
        paramMap["page"] = 1
        paramMap["pageSize"] = 20
        paramMap["parentId"] = 11

        val jsonObject = JSONObject(paramMap)
        val requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
            jsonObject.toString())
        ApiAppClient.apiService
            .queryAppList(requestBody)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<PromotionListBean>(context) {
                override fun onSuccess(t: PromotionListBean?) {
                    t?.apply {
                        extApps?.list?.let {
                            // position must be below the returned list size, or nothing happens.
                            // With 20 entries, position 19 opens the last one and position 20 does
                            // nothing.
                            if (it.size > position) {
                                it[position].apply {
                                    // Only an entry whose type equals this exact label starts the
                                    // activity, with its id passed as extAppId; entries of any
                                    // other type are ignored.
                                    if (type == "下载应用推广列表") {
                                        context.startActivity(Intent(context,
                                            PromotionDownload3Activity::class.java).putExtra("extAppId",
                                            id))
                                    }
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Calls cfg(), which yields a WithDraw, and reports its gold field as the remain value; a null
     * response means no callback.
     */
    fun apiGetMyRemain(callback: (remain: Int) -> Unit) {
        RetrofitClient.apiService.cfg()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<WithDraw>(context) {
                override fun onSuccess(t: WithDraw?) {
                    t?.apply { callback(gold) }
                }
            })
    }

}
