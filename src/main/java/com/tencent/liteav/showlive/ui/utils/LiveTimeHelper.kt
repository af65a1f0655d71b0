/*
 * Counts watch seconds with a Handler that reposts itself every second. startTime loads a saved
 * award counter for the group and begins the loop. Each tick that is not paused and comes before
 * stopTime increments liveWatchTime, awardTime and startTime. Each time awardTime reaches
 * limitTime (900 s) it wraps back and awardListener fires. Once startTime reaches stopTime,
 * hintToast fires once, and it can fire again only after a later tick is counted.
 */
package com.tencent.liteav.showlive.ui.utils

import android.os.Handler
import android.os.Message
import com.peldetec.yuanzi.module.common.utils.PrefTool

/**
 * 直播间时间的管理类
 * @property myHandler MyHandler?
 * @property callBack TimeListener?
 * @property timePause Boolean
 * @property stopTime Int
 * @property limitTime Int
 * @property startTime Int
 * @property liveWatchTime Int
 * @property awardTime Long
 */
class LiveTimeHelper{
    companion object{
        /**
         * 延迟
         */
        private const val LIVE_TIME_DELAY_MILLIS :Long= 1000
        /**
         * 消息
         */
        private const val LIVE_TIME_MSG:Int=100

        /**
         * 停止时间（秒）
         */
        private const val STOP_INTERVAL=15*60
        
    }

    private var myHandler: MyHandler? = null
    private var callBack: TimeListener? = null
    private var timePause = false
    private var stopTime = STOP_INTERVAL
    private var limitTime = STOP_INTERVAL
    private var startTime = 0
    var liveWatchTime: Int = 0 //用户观看直播累计时间
    var awardTime: Long = 0
    private var hintToast = true //是否提示toast

    fun startTime(listener: TimeListener,groupId:String) {
        callBack = listener
        startTime = 0
        stopTime = STOP_INTERVAL
        awardTime= PrefTool.getLong(groupId+ "live_award_watcher_live_time_2", 0L)
        myHandler = MyHandler(this)
        myHandler!!.sendEmptyMessage(LIVE_TIME_MSG)
    }

    /**
     * 暂停一段时间后，离去的间也需要计入时间中
     */
    private fun addTime(){
        // For example, with liveWatchTime at 400, stopTime becomes 1300, so counting continues for
        // up to 900 more ticks of startTime.
        stopTime = liveWatchTime+limitTime
    }

    fun setTimePause(isPause:Boolean){
        this.timePause = isPause
    }

    fun resume(listener: TimeListener,isAddTime:Boolean=false){
        this.timePause=false
        this.callBack = listener
        if (isAddTime){
            addTime()
        }
        restart()
    }

    fun pause(){
        addTime()
        this.timePause = true
    }

    fun restart(){
        if (myHandler==null){
            myHandler = MyHandler(this)
        }
        val hasMessages = myHandler?.hasMessages(LIVE_TIME_MSG)
        // A message is posted only when none is queued, so a second loop never starts.
        if (hasMessages==false){
            myHandler?.removeMessages(LIVE_TIME_MSG)
            myHandler!!.sendEmptyMessage(LIVE_TIME_MSG)
        }
    }

    fun onDestroy(){
        myHandler?.removeMessages(LIVE_TIME_MSG)
        // Removing the pending message stops the loop, because only handleMessage reposts it.
        myHandler=null
    }

    interface TimeListener {
        //时间倒数
        fun timeCountDown(countDown: Int)
        //发放奖励
        fun awardListener()
        //提示领取奖励
        fun hintToast()
    }


    class MyHandler (var helper: LiveTimeHelper): Handler(){

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Counting stops once startTime reaches stopTime, until pause or resume with isAddTime
            // raises stopTime.
            if (!helper.timePause && helper.startTime <= (helper.stopTime - 1)) {
                helper.hintToast = true
                helper.liveWatchTime++
                helper.awardTime++
                if (helper.awardTime >= helper.limitTime) {
                    // With limitTime at 900, an awardTime of 900 wraps to 0 and one award fires.
                    helper.awardTime -= helper.limitTime
                    helper.callBack?.awardListener()
                }
                helper.callBack?.timeCountDown(helper.liveWatchTime)
                helper.startTime++
            }
            if (helper.startTime >= helper.stopTime && helper.hintToast) {
                //是否提示toast
                helper.hintToast = false
                helper.callBack?.hintToast()
            }
            // The message is reposted on every run, paused or not, so the loop keeps going until
            // onDestroy.
            this.sendEmptyMessageDelayed(LIVE_TIME_MSG, LIVE_TIME_DELAY_MILLIS)
        }
    }
}
