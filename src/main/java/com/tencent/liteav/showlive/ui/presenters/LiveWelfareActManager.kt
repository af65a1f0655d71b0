/*
 * Runs a per-room welfare countdown for a live room. init registers for bus events and fetches the
 * activity, and a positive countDownTime in seconds starts a one-second CountDownTimer that
 * reports each tick to the listener. The remaining milliseconds are kept in mSaveTime and stored
 * in PrefTool under a key built from room, user and activity id. onPause and destroy write that
 * value, and a later startTime or onResume picks it up. When the timer finishes, completion is
 * reported to the server and the first returned award record is shown in a dialog, while bus
 * events either start a countdown or close the activity.
 */
package com.tencent.liteav.showlive.ui.presenters

import android.content.Context
import android.os.CountDownTimer
import android.text.TextUtils
import com.lorrovia.data.live.LiveGetWelfareResultBean
import com.lorrovia.data.live.LiveWelfareAwardBean
import com.lorrovia.data.live.LiveWelfareFinishResultBean
import com.tencent.liteav.showlive.ui.api.LiveRequestManager
import com.tencent.liteav.showlive.ui.dialog.LiveWelfareAwareDialog
import com.tencent.liteav.showlive.ui.event.LiveOnlineRewardEvent
import com.peldetec.yuanzi.module.common.net.entity.MyObserver
import com.peldetec.yuanzi.module.common.utils.PrefTool
import com.peldetec.yuanzi.module.common.utils.StringUtils
import java.math.RoundingMode
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 直播间福利活动
 */
class LiveWelfareActManager(val mContext: Context, val mListener: ILiveWelfareListener?) {
    /**
     * At most one timer is held, because cancelTimer runs before each new one is created.
     */
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * Last known remaining milliseconds, updated on every tick and set to zero on finish or
     * restart.
     */
    private var mSaveTime: Long = 0
    /**
     * Full duration in seconds from the server; zero means there is no countdown, and startTime
     * returns early.
     */
    private var mTotalTime: Long = 0
    private var mRoomId: String = ""
    /**
     * Part of the preference key; while it is non-empty, start events in onAskQuestionEvent are
     * ignored.
     */
    private var mActId: String = ""

    private var mAwardDialog: LiveWelfareAwareDialog? = null

    companion object {
        @JvmStatic
        fun create(context: Context, listener: ILiveWelfareListener): LiveWelfareActManager {
            return LiveWelfareActManager(context, listener)
        }

        private const val KEY_WELFARE_TIME = "key_welfare_time"
    }

    /**
     * 里边做一些初始化的操作
     * @param roomId 房间Id
     */
    fun init(roomId: String) {
        mRoomId = roomId
        // The matching unregister is in destroy, so init and destroy must be called as a pair.
        EventBus.getDefault().register(this)
        requestWelfareInfo()
    }

    /**
     * 获取可领奖的福利
     */
    private fun requestWelfareInfo() {
        this.apply {
            LiveRequestManager.getLiveWelfare(mRoomId, object : MyObserver<LiveGetWelfareResultBean>(mContext) {
                override fun onSuccess(result: LiveGetWelfareResultBean?) {
                    /**今天福利没有结束*/
                    val countDownTime = result?.liveWelfare?.countDownTime ?: 0
                    // A zero or missing countDownTime leaves all state untouched.
                    if (countDownTime > 0) {
                        // If the activity is already completed, the finish state is shown and the
                        // manager is torn down, which also unregisters it from further events.
                        if (result?.liveWelfare?.hasCompleted == true) {
                            mListener?.showWelfareFinishTime()
                            destroy()
                            return
                        }
                        // When no id comes back, the current time becomes the id, so the key is
                        // new and no saved time is found under it.
                        mActId = result?.liveWelfare?.id ?: System.currentTimeMillis().toString()
                        mTotalTime = result?.liveWelfare?.countDownTime ?: 0
                        startTime()
                    }
                }
            })
        }
    }

    /**
     * 武装时间
     */
    private fun startTime(isReStart: Boolean = false) {
        if (mTotalTime <= 0) return
        /**总时间*/
        var totalTime = mTotalTime * 1000

        // A restart discards any saved remainder and stores zero, so the full duration runs.
        if (isReStart) {
            mSaveTime = 0
            saveWelfareTime(mSaveTime)
        } else {
            /**缓存的时间*/
            mSaveTime = getLocalWelfareTime()
            // A saved remainder takes precedence over the full duration: with 120000 saved and a
            // total of 300 s, the timer runs for 2 minutes.
            if (mSaveTime > 0) {
                totalTime = mSaveTime
            }
        }

        // The old timer is cancelled first so two timers never tick at once.
        cancelTimer()
        mCountDownTimer = createCountDownTimer(totalTime)
        mCountDownTimer?.start()
    }

    private fun cancelTimer() {
        if (mCountDownTimer != null) {
            mCountDownTimer?.cancel()
            mCountDownTimer = null
        }
    }

    /**
     * 武装倒计时器
     * @param time Long 总时间
     * @return CountDownTimer
     */
    private fun createCountDownTimer(time: Long): CountDownTimer {
        // The interval is 1000 ms, so the listener gets one tick per second.
        return object : CountDownTimer(time, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mSaveTime = millisUntilFinished
                mListener?.showWelfareTickTime(millisUntilFinished)
            }

            override fun onFinish() {
                // Zero is stored before reporting, so onResume does not restart a finished
                // countdown.
                mSaveTime = 0
                mListener?.showWelfareFinishTime()
                saveWelfareTime(mSaveTime)
                finishCurrentDayTask()
            }
        }
    }

    /**上传任务完成*/
    private fun finishCurrentDayTask() {
        this.apply {
            LiveRequestManager.reportLiveWelfareFinish(mRoomId, object : MyObserver<LiveWelfareFinishResultBean>(mContext) {
                override fun onSuccess(result: LiveWelfareFinishResultBean?) {
                    // Only the first record is shown; a null or empty list shows nothing.
                    result?.liveWelfareRecordList?.let {
                        it.firstOrNull()?.apply {
                            showAwardSuccessDialog(this)
                        }
                    }

                }
            })
        }
    }

    private fun showAwardSuccessDialog(bean: LiveWelfareAwardBean) {
        // The dialog is reused across awards; destroy dismisses it and drops the reference.
        if (mAwardDialog == null) {
            mAwardDialog = LiveWelfareAwareDialog(mContext)
        }

        mAwardDialog?.setData(getAwardAmount(bean), bean.awardTypeName)
        mAwardDialog?.show()
    }

    /**红包金额处理*/
    private fun getAwardAmount(bean: LiveWelfareAwardBean): String {
        val awardAmount = bean.awardAmount
        // Amounts of award type "1" are moved two places right before trimming; other types are
        // only trimmed.
        return if ("1" == bean.awardType) {
            removeZeroAwardAmount(calculateRedPacketAmount(awardAmount))

        } else {
            removeZeroAwardAmount(awardAmount ?: "")
        }
    }


    /**
     * 消除0.0金额
     */
    private fun removeZeroAwardAmount(awardAmount: String): String {
        if (TextUtils.isEmpty(awardAmount)) return awardAmount
        return try {
            var amount: String = awardAmount
            if (amount.contains(".")) {
                // The lazy group keeps the digits after the point and drops trailing zeros:
                // "12.500" becomes "12.5" and "3.00" becomes "3.".
                amount = amount.replace("(\\.\\d*?)0+$".toRegex(), "$1")
            }
            // A bare trailing point is removed, so "3." becomes "3".
            if (amount.endsWith(".")) {
                amount = amount.replace(".", "")
            }
            amount
        } catch (e: Exception) {
            e.printStackTrace()
            awardAmount
        }
    }


    /**
     * 计算红包金额
     */
    private fun calculateRedPacketAmount(awardAmount: String?): String {
        return try {
            // For an amount of 0.35, moving the point gives 35, which is scaled to "35.00" and
            // later trimmed to "35".
            val amount = StringUtils.stringToBigDecimal(awardAmount, 2)
                    .movePointRight(2)
                    .setScale(2, RoundingMode.HALF_UP)
            amount.toPlainString()
        } catch (e: Exception) {
            e.printStackTrace()
            // On failure the input is returned unchanged, or an empty string for null.
            awardAmount ?: ""
        }
    }

    /**清除全部事件*/
    private fun closeTime() {
        // The zero is saved under the current activity's key before mActId is cleared.
        mTotalTime = 0
        saveWelfareTime(mTotalTime)
        mActId = ""
        cancelTimer()
        mListener?.closeWelfareIcon()
    }

    /**
     * 保存福利的剩余时间,保存的时候根据什么保存的,一会取的时候也根据什么去取这能够区分用户
     * @param time Long 毫秒为单位
     */
    private fun saveWelfareTime(time: Long) {
        // Without a room id no key is built, so nothing is stored.
        if (TextUtils.isEmpty(mRoomId)) return

        PrefTool.putLong(getWelfareKey(), time)
    }

    private fun getLocalWelfareTime(): Long {
        return PrefTool.getLong(getWelfareKey(), 0L)
    }

    private fun getWelfareKey(): String {
        val userId: String = PrefTool.getString("userid")
        // For room 88, user u1 and activity 7 the key is "key_welfare_time_88_u1_7", which keeps
        // times apart per room, user and activity.
        return "$KEY_WELFARE_TIME${"_"}$mRoomId${"_"}$userId${"_"}$mActId"
    }

    fun onResume() {
        // The timer is resumed only if a positive remainder is stored; startTime reads it again.
        if (getLocalWelfareTime() > 0) {
            startTime()
        }
    }

    fun onPause() {
        cancelTimer()
        // The current remainder is stored so that onResume can continue from it.
        saveWelfareTime(mSaveTime)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAskQuestionEvent(liveOnlineRewardEvent: LiveOnlineRewardEvent?) {
        when {
            liveOnlineRewardEvent?.isStart == true -> {
                // An activity that is already running makes further start events do nothing.
                if (!TextUtils.isEmpty(mActId)) {
                    return
                }

                // If the duration is known, the countdown restarts from the full time; otherwise
                // the activity is fetched again.
                if (mTotalTime > 0) {
                    startTime(true)
                } else {
                    requestWelfareInfo()
                }
            }

            liveOnlineRewardEvent?.isEnd == true -> {
                closeTime()
            }

        }
    }

    fun destroy() {
        cancelTimer()
        // The remainder is stored before unregistering, so a later init for the same key resumes
        // from it.
        saveWelfareTime(mSaveTime)
        mAwardDialog?.dismiss()
        mAwardDialog = null
        EventBus.getDefault().unregister(this)
    }
}
