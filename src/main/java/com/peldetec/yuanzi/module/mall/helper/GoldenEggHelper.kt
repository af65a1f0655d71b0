/*
 * Drives a golden-egg mall activity inside a caller-supplied FrameLayout. It fetches the activity
 * state, decides whether to show it, and swaps the egg page, task list or reward overlay into the
 * container. Call init before any show method, since every view change goes through
 * mContainerLayout. Activity info, the task list and the remaining smash count are cached in
 * fields and patched locally after pick-up and smash requests, so the open view is refreshed
 * without refetching. Views call back through IGoldenEggListener, and closeView and each refused
 * or failed activity fetch notify the finish listener.
 */
package com.peldetec.yuanzi.module.mall.helper

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import com.lorrovia.data.mall.EggSmashResultBean
import com.lorrovia.data.mall.GoldenEggActBean
import com.lorrovia.data.mall.GoldenEggPickUpBean
import com.lorrovia.data.mall.GoldenEggSmashBean
import com.lorrovia.data.mall.GoldenEggTaskBean
import com.lorrovia.data.mall.GoldenEggTaskResultBean
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.statistics.StatisticsUtil
import com.peldetec.yuanzi.module.common.utils.DateUtils
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.PrefTool2
import com.peldetec.yuanzi.module.common.utils.ToastUtils
import com.peldetec.yuanzi.module.mall.net.MallRequestManager
import com.peldetec.yuanzi.module.mall.weight.GoldenEggActView
import com.peldetec.yuanzi.module.mall.weight.GoldenEggRewardView

/**
 *
 * @desc 砸金蛋功能
 *
 */
class GoldenEggHelper(val mContext: Context) : IGoldenEggListener {
    /**
     * Host for the overlays; while it is null, adds and removals silently do nothing.
     */
    private var mContainerLayout: FrameLayout? = null
    private var mEggActView: GoldenEggActView? = null
    private var mEggRewardView: GoldenEggRewardView? = null
    private var mFinishedListener: IGoldenEggFinishListener? = null
    /**
     * Cached pick-up task list; when it is non-empty, showGoldenTaskList(false) reuses it without
     * a request, and closeView resets it to null.
     */
    private var mTaskList: ArrayList<GoldenEggTaskBean>? = null
    /**
     * Last fetched activity state, handed to each view on init; its remaining smash count is
     * edited in place after pick-ups and smashes.
     */
    private var mGoldenEggActBean: GoldenEggActBean? = null

    fun init(container: FrameLayout) {
        mContainerLayout = container
    }

    fun setFinishedListener(listener: IGoldenEggFinishListener) {
        mFinishedListener = listener
    }

    /**
     * 是否当天首次展示
     */
    fun isCurrentDayFirstShow(): Boolean {
        // Keyed per user id, so each account on one device tracks its own day.
        val key = KEY_GOLDEN_EGG_DAY + "_" + PrefTool.getString("userid")
        val dayRecord = PrefTool2.getString(key)
        val currentDay = DateUtils.getTodayDate()
        // Today is stored before the comparison, so only the first call of a day returns true; a
        // second call the same day finds the date it just wrote.
        PrefTool2.putString(key, currentDay)
        var isNewDay = false
        if (TextUtils.isEmpty(dayRecord) || currentDay != dayRecord) {
            isNewDay = true
        }
        return isNewDay
    }

    /**
     * 金蛋奖励 - 当天首次展示
     */
    fun isCurrentDayFirstReward(): Boolean {
        // Unlike isCurrentDayFirstShow this only reads; the date is recorded separately by
        // saveCurrentDayReward, so checking does not use up the day.
        val key = KEY_GOLDEN_EGG_REWARD + "_" + PrefTool.getString("userid")
        val dayRecord = PrefTool2.getString(key)
        val currentDay = DateUtils.getTodayDate()
        var isNewDay = false
        if (TextUtils.isEmpty(dayRecord) || currentDay != dayRecord) {
            isNewDay = true
        }
        return isNewDay
    }

    /**
     * 金蛋奖励 - 当天首次展示 - 保存
     */
    fun saveCurrentDayReward() {
        val key = KEY_GOLDEN_EGG_REWARD + "_" + PrefTool.getString("userid")
        PrefTool2.putString(key, DateUtils.getTodayDate())
    }

    /**
     * 满足条件判断金蛋活动是否开启，满足开启条件直接展示金蛋开启提示弹层
     */
    fun checkOrShowGoldenAct(isForceShow: Boolean = false) {
        // isForceShow both turns on the loading indicator for the request and lets the view open
        // when no smashes are left.
        getGoldenActInfo(isForceShow, object : IGoldenEggInfoCallback {
            override fun onSuccess(result: GoldenEggActBean?) {
                if (result != null) {
                    if ("1" != result.switchFlag) {// 未开启
                        mFinishedListener?.onGoldenEggFinished()
                        return
                    }
                    // 剩余砸蛋次数为0，且非强制展示
                    val remain = result.eggAmount?.notSmashTimes ?: 0
                    // A missing count is treated as zero, so a null eggAmount with isForceShow
                    // false ends the flow.
                    if (remain <= 0 && !isForceShow) {
                        mFinishedListener?.onGoldenEggFinished()
                        return
                    }
                    // Tracked only once the activity is known to be open and about to be shown.
                    traceGoldenEggEvent()
                    mGoldenEggActBean = result
                    // Uses the interface default isEggPage = true, so the egg page opens rather
                    // than the task list.
                    showEggActView()
                } else {
                    mGoldenEggActBean = null
                    mFinishedListener?.onGoldenEggFinished()
                }
            }

            override fun onFail() {
                mGoldenEggActBean = null
                mFinishedListener?.onGoldenEggFinished()
            }
        })
    }


    /**
     * 满足条件时展示金蛋任务列表
     */
    fun checkOrShowGoldenTaskList() {
        // Runs without a loading indicator and, unlike checkOrShowGoldenAct, ignores the remaining
        // smash count; only the open switch and pickUpStatus "1" decide.
        getGoldenActInfo(false, object : IGoldenEggInfoCallback {
            override fun onSuccess(result: GoldenEggActBean?) {
                if (result != null) {
                    if ("1" != result.switchFlag) {// 未开启
                        mFinishedListener?.onGoldenEggFinished()
                        return
                    }
                    if ("1" != result.pickUpStatus) {// 未集齐
                        mFinishedListener?.onGoldenEggFinished()
                        return
                    }
                    traceGoldenEggEvent()
                    mGoldenEggActBean = result
                    // false lets a cached non-empty task list be shown without a new request.
                    showGoldenTaskList(false)
                    // 保存当天，防止重复展示
                    saveCurrentDayReward()
                } else {
                    mGoldenEggActBean = null
                    mFinishedListener?.onGoldenEggFinished()
                }
            }

            override fun onFail() {
                mGoldenEggActBean = null
                mFinishedListener?.onGoldenEggFinished()
            }
        })
    }

    private fun getGoldenActInfo(isShowLoading: Boolean, callback: IGoldenEggInfoCallback?) {
        // Server failures and exceptions both collapse into onFail, so callers cannot tell them
        // apart.
        MallRequestManager.getGoldenEggAmount(object : MyObserver<GoldenEggActBean>(mContext, isShowLoading) {
            override fun onSuccess(data: GoldenEggActBean?) {
                callback?.onSuccess(data)
            }

            override fun onFailure(code: Int, errorMsg: String?) {
                callback?.onFail()
            }

            override fun onError(e: Throwable) {
                callback?.onFail()
            }
        })
    }

    /**
     * 显示金蛋任务列表
     */
    override fun showGoldenTaskList(isRefresh: Boolean) {
        // 不需要刷新且已有数据，就不再重新请求
        if (!isRefresh && (mTaskList != null) && (mTaskList!!.size > 0)) {
            // With false, showEggActView renders mTaskList instead of the egg page.
            showEggActView(false)
            return
        }
        MallRequestManager.pickEggTaskList(object : MyObserver<GoldenEggTaskResultBean>(mContext, true) {
            override fun onSuccess(result: GoldenEggTaskResultBean?) {
                // The list is refilled, so a null pickUpList leaves it empty, and the next
                // non-refresh call will request it again.
                if (mTaskList == null) {
                    mTaskList = arrayListOf()
                } else {
                    mTaskList?.clear()
                }
                if (result?.pickUpList != null) {
                    mTaskList?.addAll(result.pickUpList!!)
                }
                showEggActView(false)
            }
        })
    }

    /******************************************* 业务事件回调 START ********************************************/
    /**
     * 领取集齐奖励
     */
    override fun requestPickUpEgg(position: Int) {
        MallRequestManager.pickUpEgg(object : MyObserver<GoldenEggPickUpBean>(mContext, true) {
            override fun onSuccess(data: GoldenEggPickUpBean?) {
                ToastUtils.showToast("领取成功")
                // 更新列表数据
                val item = mTaskList?.getOrNull(position)
                item?.pickUpStatus?.status = 1
                mEggActView?.updateTaskList(mTaskList)
                // 更新砸蛋次数剩余
                mGoldenEggActBean?.eggAmount?.notSmashTimes = data?.notSmashTimes
                mEggActView?.updateSmashEggCount(mGoldenEggActBean)
            }
        })
    }

    /**
     * 砸蛋
     */
    override fun smashEgg(position: Int) {
        MallRequestManager.smashEgg(object : MyObserver<GoldenEggSmashBean>(mContext) {
            override fun onSuccess(data: GoldenEggSmashBean?) {
                val rewardResult = data?.smashEggResult
                // Both branches decrement the local count because the request itself succeeded; a
                // null result only changes which view method runs. Example: 3 remaining becomes 2
                // either way.
                if (rewardResult != null) {
                    mEggActView?.rewardSuccess(position, rewardResult)
                    // 更新砸蛋次数剩余
                    minusSmashEggCount()
                } else {
                    // 奖励未发放或数据异常
                    mEggActView?.rewardFail(position)
                    minusSmashEggCount()
                }
            }

            // Failures and errors leave the remaining count unchanged.
            override fun onFailure(code: Int, errorMsg: String?) {
                super.onFailure(code, errorMsg)
                // 砸蛋失败
                mEggActView?.rewardFail(position)
            }

            override fun onError(e: Throwable) {
                super.onError(e)
                // 砸蛋失败
                mEggActView?.rewardFail(position)
            }
        })
    }

    private fun minusSmashEggCount() {
        mGoldenEggActBean?.apply {
            eggAmount?.apply {
                // A null count stays null instead of becoming -1; otherwise 3 becomes 2, with no
                // floor at zero.
                val count = notSmashTimes
                notSmashTimes = count?.minus(1)
            }
        }
        mEggActView?.updateSmashEggCount(mGoldenEggActBean)
    }

    /**
     * 关闭金蛋任务列表
     */
    override fun closeView() {
        // Clearing the caches makes the next task list request fetch fresh data.
        mContainerLayout?.removeAllViews()
        mTaskList = null
        mGoldenEggActBean = null
        mFinishedListener?.onGoldenEggFinished()
    }
    /******************************************* 业务事件回调 END ********************************************/

    /**
     * 显示金蛋砸蛋主页面
     */
    override fun showEggActView(isEggPage: Boolean) {
        // One instance is created lazily and reused, re-initialised on each call with the current
        // activity state.
        if (mEggActView == null) {
            mEggActView = GoldenEggActView(mContext)
        }
        mEggActView!!.init(this, mGoldenEggActBean)
        if (isEggPage) {
            // post defers the content switch to the view's message queue, so it runs after the
            // view is added to the container below.
            mEggActView?.post {
                mEggActView?.showEggList()
            }
        } else {
            mEggActView?.post {
                mEggActView?.showTaskList(mTaskList)
            }
        }
        // Only the first child's class is compared, so reopening the same view keeps it in place,
        // while coming from the reward overlay replaces it.
        if (!isChildSameView(mEggActView)) {
            mContainerLayout?.removeAllViews()
            // 当前没有该view才Add
            mContainerLayout?.addView(mEggActView, getLayoutParams())
        }
    }

    /**
     * 显示金蛋奖励弹层
     * */
    override fun showRewardView(rewardBean: EggSmashResultBean) {
        if (mEggRewardView == null) {
            mEggRewardView = GoldenEggRewardView(mContext)
        }
        mEggRewardView!!.init(this, mGoldenEggActBean)
        mEggRewardView!!.showReward(rewardBean)
        if (!isChildSameView(mEggRewardView)) {
            // The act view is detached here but kept in mEggActView, so a later showEggActView
            // reuses that same instance.
            mContainerLayout?.removeAllViews()
            // 当前没有该view才Add
            mContainerLayout?.addView(mEggRewardView, getLayoutParams())
        }
    }

    /**
     * 判断容器内部的View是否相同类型的View
     * @param target target View
     * @return true:是相同类型 false:当前不存在相同View
     * */
    private fun isChildSameView(target: View?): Boolean {
        var isSameView = false
        if (target == null) return false
        val containerChildView = getContainerChildView() ?: return isSameView
        val javaClass = containerChildView.javaClass
        // isInstance also accepts subclasses of the child's class; example: child GoldenEggActView
        // with target mEggRewardView gives false.
        isSameView = javaClass.isInstance(target)
        return isSameView
    }

    /**
     * 获取容器第一个元素
     * */
    private fun getContainerChildView(): View? {
        // A missing container counts as zero children.
        val count = mContainerLayout?.childCount ?: 0
        if (count <= 0) return null
        return mContainerLayout?.getChildAt(0)
    }

    private fun getLayoutParams() = FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    )

    private fun traceGoldenEggEvent() {
        val eventValue: MutableList<HashMap<String, String?>> = mutableListOf()
        val eventValue1: HashMap<String, String?> = HashMap()
        val userId = PrefTool.getString("userid")
        // An empty user id is left out of the event map rather than sent blank.
        if (!TextUtils.isEmpty(userId)) {
            eventValue1["userId"] = userId
        }
        eventValue1["eventId"] = "EVENT_ID_MALL_GOLDEN_EGG"
        eventValue.add(eventValue1)
        StatisticsUtil.savePageInfo(
            "",
            "",
            "商城首页",
            "",
            eventValue,
            null,
            StatisticsUtil.getTimeInfo()
        )
    }

    companion object {
        /**
         * These are prefixes only; each is suffixed with "_" and the user id to form the stored
         * key.
         */
        private const val KEY_GOLDEN_EGG_DAY = "key_golden_egg_day"
        private const val KEY_GOLDEN_EGG_REWARD = "key_golden_egg_reward"
    }

}
