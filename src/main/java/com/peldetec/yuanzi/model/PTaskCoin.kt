/*
 * Presenter for the task and points screen: it asks the model for tasks, mining entries, shop
 * categories, app icons and share data, and hands each result to the view. Joining or claiming a
 * task reloads the task list after the model's callback, and some actions also reload the mining
 * list. A rewarded video can complete a task: only a close with reward joins it, toasts the award,
 * may start a countdown and then opens the cash dialog. Shop categories are fetched once and kept
 * in a field, and the reader is set up only after a user id is stored.
 */
package com.peldetec.yuanzi.model

import android.app.Activity
import android.widget.TextView

import com.alibaba.android.arouter.launcher.ARouter
import com.lorrovia.data.base.Empty
import com.lorrovia.data.common.ShareContent
import com.lorrovia.data.game.MallTypeBean
import com.fenneLin.views.YmConfig
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.peldetec.yuanzi.Dialog.MallTaskDialog
import com.peldetec.yuanzi.Dialog.ShareDialog
import com.peldetec.yuanzi.module.ad.helper.ADHelper
import com.peldetec.yuanzi.module.ad.helper.hideLoading
import com.peldetec.yuanzi.module.ad.helper.showLoading
import com.peldetec.yuanzi.module.ad.helper2.AwardHelper
import com.peldetec.yuanzi.module.ad.helper2.listener.IAdDisplay
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.ad.ui.activity.GameActivity
import com.peldetec.yuanzi.module.common.arout.IModuleAdService
import com.peldetec.yuanzi.module.common.arout.IModuleGameService
import com.peldetec.yuanzi.module.common.basemvp.BasePresenter
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.game.bean.TaskList

/**
 * 任务积分
 */
class PTaskCoin : BasePresenter<MTaskCoin, ITaskCoin>() {
    /**
     * Starts true and is cleared by the first task-list result, so the loading overlay surrounds
     * only the first fetch and later refreshes run without it.
     */
    private var isLoading = true
    /**
     * Null until the first category fetch; it is never reset here, so every later dialog reuses
     * that first result.
     */
    private var mMallTypeList: List<MallTypeBean>? = null

    fun getTaskList() {
        if (isLoading) {
            (context as Activity).showLoading()
        }
        mModel.getTaskList {
            mView.setTaskList(it)
            // The same flag guards hiding, so an overlay shown on the first call is hidden by that
            // call's result and the flag is then cleared.
            if (isLoading) {
                (context as Activity).hideLoading()
                isLoading = false
            }
        }
    }

    /**
     * 任务参加
     */
    fun setTaskAdd(taskId: Int) {
        mModel.setTaskAdd(taskId) {
            getTaskList()
            // Only joining task id 3 also reloads the mining list; other tasks refresh just the
            // task list.
            if (taskId == 3) {
                getMiningList()
            }
        }
    }

    /**
     * 任务领取
     */
    fun setTaskReceive(task: TaskList.Task) {
        // After a successful claim the award toast is shown and both the task and mining lists are
        // reloaded.
        mModel.setTaskReceive(task.taskId) {
            toastAward(task)
            getTaskList()
            getMiningList()
        }

    }

    /**
     * 获得挖矿列表
     */
    fun getMiningList() {
        mModel.getMiningList {
            mView.setGameWater(it)
        }
    }

    /**
     * 收获活跃积分
     */
    fun setMiningHarvest(miningId: String) {
        // The callback is empty, so a harvest updates no view state here.
        mModel.setMiningHarvest(miningId) {}
    }

    /**
     * 看视频领取任务奖励
     */
    fun showAwardTask(item: TextView, task: TaskList.Task) {
        MobclickAgent.onEvent(context, "ad_sbsp")
        // onError and onShow do nothing, so every effect of the video happens in onClose.
        AwardHelper.showAwardWelfware(context as Activity, 17, -1, "", true, object : AwardHelper.AwardListener() {
            override fun onError(display: IAdDisplay<IAwardListener>?, code: String?, msg: String?) {
            }

            override fun onShow(display: IAdDisplay<IAwardListener>?) {
            }

            override fun onClose(display: IAdDisplay<IAwardListener>?, isGetReward: Boolean) {
                // Closing the video without earning the reward leaves the task untouched.
                if (isGetReward) {
                    setTaskAdd(task.taskId)
                    toastAward(task)
                    // The countdown starts only when at least two claims remain. For example, 3
                    // received of 5 gives 3 < 4 and starts it, while 4 of 5 gives 4 < 4 and does
                    // not. The current time in seconds is committed first.
                    if (task.buttonStatus == 1 && task.receivedTimes < task.toReceiveTimes - 1) {
                        PrefTool.putLongCommit("game_task_show_award_limit", DateUtils.getTimeInSecond())
                        mView.startCountDown(item, task.buttonDesc)
                    }
                    // The cash dialog opens after every rewarded close, whether or not the
                    // countdown started.
                    ARouter
                        .getInstance().navigation(IModuleAdService::class.java)
                        .showCashMakeDialog(context)
                }
            }
        })
    }

    /**
     * 开始游戏
     */
    fun startGame(gameId: Int, title: String?) {
        mModel.getGameInfo(gameId, title)
    }

    /**
     * 领取的 活跃提示
     */
    private fun toastAward(task: TaskList.Task) {
        if (task.awardType == 1) {//活跃
            // awardNum is parsed as a float and truncated, so "12.5" is shown as "活跃 +12".
            if (task.awardNum.isNotEmpty()) {
                ToastUtils.showToast("活跃 +${task.awardNum.toFloat().toInt()}")
            }
        }
    }

    fun getShareInfo(taskId: Int) {
        mModel.getShareInfo {
            val share = ShareContent()
            // A null url stays null; otherwise the url is rewritten by the game service with the
            // task id before sharing.
            share.url = it.url?.let { url ->
                ARouter
                    .getInstance().navigation(IModuleGameService::class.java)
                    .handleUrl(it.url, taskId)
            }
            share.title = it.title
            share.content = it.content
            share.imgUrl = it.imgUrl
            val shareDialog = ShareDialog(context as Activity, share)
            shareDialog.hideWeibo()
            shareDialog.isShowIvStep(false)
            XPopup.Builder(context).asCustom(shareDialog).show()
        }
    }

    fun goGame(title: String?, url: String, appid: String, channel: Int) {
        // The url is rewritten with the channel before the game screen opens, and the game is
        // built with id 0 and no fourth value.
        val gameUrl = ARouter
            .getInstance().navigation(IModuleGameService::class.java)
            .handleUrl(url, channel)
        GameActivity.start(
                context,
                GameActivity.Game(
                        0,
                        title,
                        gameUrl,
                        null,
                        appid
                )
        )
    }

    fun getMallTypeInfo() {
        if (mMallTypeList != null) {
            XPopup.Builder(context).asCustom(MallTaskDialog(context, mMallTypeList!!)).show()
        } else {
            // First call: the list is fetched, stored, and the method calls itself, which now
            // takes the cached branch and shows the dialog.
            mModel.getMallTypeInfo {
                mMallTypeList = it
                getMallTypeInfo()
            }
        }
    }

    fun getAppIcons() {
        mModel.getAppIcons {
            mView.setCoinsList(it)
        }
    }

    fun goAppDownload(position: String) {
        // position is parsed with toInt, so it must hold a decimal integer string.
        mModel.goAppDownload(position.toInt())
    }

    fun checkUserReceiverLimit() {
        ADHelper.checkUserReceive(context, 32, object : ADHelper.IAdResult<Empty> {
            override fun onSuccess(data: Empty) {
                // When no id is stored, one is fetched and saved before initYm, so initYm reads
                // the stored id.
                if (PrefTool.getString("wxuid") == null) {//用户id为空 重新获取id
                    ADHelper.getUserSign(context, object : ADHelper.IAdResult<String> {
                        override fun onSuccess(userId: String) {
                            PrefTool.putString("wxuid", userId)
                            initYm()
                        }

                        override fun onFail() {
                            super.onFail()
                        }
                    })
                } else {
                    initYm()
                }
            }

            override fun onFail() {
                super.onFail()
            }
        })
    }

    fun initYm() {
        // The user id is set before the reader opens.
        YmConfig.setOutUserId(PrefTool.getString("wxuid"))
        YmConfig.openReader()
    }

}
