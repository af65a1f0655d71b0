/*
 * Implements the game module service that other modules look up through ARouter at /game/service.
 * Each network method sends one request through RetrofitClient and composes it with
 * RxHelper.observableIO2Main(context). It then passes the body to its callback from
 * MyObserver.onSuccess, skipping null bodies. handleUrl appends channel, user, time and platform
 * parameters read from PrefTool to a game URL. The class keeps no fields, so a fresh instance,
 * like the one ClipboardGameHelper creates, behaves the same as the routed one.
 */
package com.peldetec.yuanzi.module.game

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import android.net.Uri
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.TaskIcon
import com.lorrovia.data.game.CommonBean
import com.lorrovia.data.game.NoticeBean
import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.net.helper.RxHelper
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.game.net.RetrofitClient
import java.util.LinkedHashMap

@Route(path = "/game/service")
class ModuleGameService :IModuleGameService {
    /**
     * Nothing to set up, since every call reads the prefs and the API client at the moment it
     * runs.
     */
    override fun init(context: Context) {
    }

    /**
     * The callback runs only for a non-null result.
     */
    override fun getTaskBrowse(context: Context, callback: (Int) -> Unit) {
        RetrofitClient.getApiService().getTaskBrowse()
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<CommonBean?>(context) {
                override fun onSuccess(result: CommonBean?) {
                    result?.let {
                        callback(it.value)
                    }
                }

            })
    }

    /**
     * Example: baseUrl game with channel -6 gives game?channel=-6&uin=..., while game?a=1 has an
     * ampersand added before channel instead.
     */
    override fun handleUrl(baseUrl: String, channel: Int): String {
        val userId = PrefTool.getString("userid")
        val nickName = PrefTool.getString("nickname")
        val headImage = PrefTool.getString("headImage")
        // Milliseconds, so two calls a moment apart still yield different URLs.
        val timeStamp = System.currentTimeMillis()
        val qua = if(baseUrl.contains("?"))
            "&"
        else
            "?"
        // User fields are percent-encoded, so a space in the nickname becomes %20; channel and
        // time are numbers and go in unchanged.
        val finalUrl =
            "$baseUrl$qua" +
                    "channel=$channel" +
                    "&uin=${Uri.encode(userId)}" +
                    "&userName=${Uri.encode(nickName)}" +
                    "&userHead=${Uri.encode(headImage)}" +
                    "&time=$timeStamp" +
                    "&platformNew=yzsj"
        KLog.d("", finalUrl)

        return finalUrl
    }


    /**
     * An explicit null label replaces the helper's default, so only a caller passing that default
     * label gets the app jump.
     */
    override fun setClipboardText(context: Context, content: String, label: String?) {
        ClipboardGameHelper.setClipboardText(context, content, label)
    }

    override fun setAddTask(context: Context, taskId: Int) {
        val reqParam = LinkedHashMap<String, String>()
        reqParam["taskId"] = taskId.toString()

        RetrofitClient.getApiService().addTask(reqParam)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<Empty?>(context) {
                // The response body is ignored; the call only reports the task id.
                override fun onSuccess(result: Empty?) {}
            })
    }

    override fun getAppNews(context: Context, position: Int, callback: (String) -> Unit) {
        RetrofitClient.getApiService().getNotice(position)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<NoticeBean?>(context) {
                override fun onSuccess(result: NoticeBean?) {
                    result?.let {
                        // Only the notice text reaches the callback.
                        callback(it.content)
                    }

                }
            })
    }

    override fun getAppIcons(context: Context, position: Int, callback: (List<TaskIcon>) -> Unit) {
        RetrofitClient.getApiService().getAppIcons(position)
            .compose(RxHelper.observableIO2Main(context))
            .subscribe(object : MyObserver<List<TaskIcon>?>(context) {
                override fun onSuccess(result: List<TaskIcon>?) {
                    result?.let {
                        callback(it)
                    }
                }

            })
    }
}
