/*
 * Shows a small floating countdown ring over other apps while a client is bound, then announces
 * completion on EventBus. onCreate adds the ring to the WindowManager. onBind reads the duration,
 * then builds and starts the CountDownTimer. Ticks advance the CircularProgressView, and finishing
 * posts EVENT_BUS_TASK_OVER. A client reaches the service through MyBinder and may call
 * hideTimerFloat; onDestroy cancels the timer and removes the window.
 */
package com.peldetec.yuanzi.module.ad.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.graphics.PixelFormat
import android.os.Binder
import android.os.Build
import android.os.CountDownTimer
import android.os.IBinder
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import com.peldetec.yuanzi.module.ad.R
import com.peldetec.yuanzi.module.common.view.CircularProgressView
import com.peldetec.yuanzi.module.common.widget.bottombar.UIUtils

import org.greenrobot.eventbus.EventBus

/**
 *List描述：悬浮窗倒计时服务
 */
class AwardTimerService : Service() {

    private var mWindowManager: WindowManager? = null
    private lateinit var mLayoutParams: WindowManager.LayoutParams
    private lateinit var mViewTimer: ViewGroup
    private lateinit var mView: View
    private var mProgress: CircularProgressView? = null

    companion object {
        /**
         * Posted as a plain String event, so a subscriber only sees it if it accepts String.
         */
        const val EVENT_BUS_TASK_OVER = "task_over"

        fun start(context: Context, serviceConnection: ServiceConnection, time: Int = 60) {
            val intent = Intent(context, AwardTimerService::class.java)
            intent.putExtra("bundle_time", time)
            // The service is bound rather than started, so its life is tied to the connection; the
            // duration travels as the bundle_time extra that onBind reads.
            context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)
        }
    }

    private val BUNDLE_TIME = "bundle_time"

    private var mCountDownTimer: CountDownTimer? = null

    /**
     * Duration in seconds; it stays 60 when the extra is missing or zero.
     */
    var mTime = 60


    override fun onBind(intent: Intent?): IBinder {
        val time: Int = intent?.getIntExtra(BUNDLE_TIME, 0) ?: 0
        if (time != 0) {
            mTime = time
        }
        // mTime must be set before initTimer because the timer length is fixed when the timer is
        // built, and initTimer must come before startTimer, which starts whatever timer exists.
        try {
            initTimer()
            startTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return MyBinder()
    }

    inner class MyBinder : Binder() {
        fun getService() = this@AwardTimerService
    }


    override fun onCreate() {
        super.onCreate()
        mView = View.inflate(this, R.layout.include_award_timer1, null)
        mViewTimer = mView.findViewById(R.id.rl_timer)
        mProgress = mView.findViewById(R.id.mProgress)
        try {
            mWindowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
            mLayoutParams = WindowManager.LayoutParams()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            } else {
                mLayoutParams.type = WindowManager.LayoutParams.TYPE_PHONE
            }
            mLayoutParams.format = PixelFormat.RGBA_8888
            // The window is neither focusable nor touch modal, so key input stays with the app and
            // touches outside the 100dp square reach the windows beneath.
            mLayoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
            mLayoutParams.gravity = Gravity.END or Gravity.BOTTOM
            mLayoutParams.width = UIUtils.dip2Px(this@AwardTimerService, 100)
            mLayoutParams.height = UIUtils.dip2Px(this@AwardTimerService, 100)
            // If this fails, for example without overlay permission, the error is only printed and
            // the service keeps running with no visible ring.
            mWindowManager?.addView(mView, mLayoutParams)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initTimer() {
        mCountDownTimer = object : CountDownTimer(mTime * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Counts elapsed whole seconds: with mTime 60 and 45,300 ms left, truncation gives
                // 45, so progress becomes 15.
                val progress = mTime - (millisUntilFinished / 1000).toInt()
                mProgress?.progress = progress
            }

            override fun onFinish() {
                // The last tick can fall short of the total, so the ring is filled explicitly
                // before the event is posted.
                mProgress?.progress = mTime
                EventBus.getDefault().post(EVENT_BUS_TASK_OVER)
            }
        }
    }

    fun startTimer() {
        mProgress?.maxProgress = mTime
        mProgress?.progress = 0
        mViewTimer.visibility = View.VISIBLE
        mCountDownTimer?.start()
    }

    fun hideTimerFloat() {
        // Cancelling also suppresses onFinish, so hiding early posts no completion event.
        mCountDownTimer?.cancel()
        mViewTimer.visibility = View.GONE
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        try {
            // Caught because removing a view that was never added, as when addView failed, throws
            // IllegalArgumentException.
            mWindowManager?.removeView(mView)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

}
