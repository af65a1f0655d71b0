/*
 * Runs a five-minute countdown that, when it expires, clears its own state and tells the listener
 * to close the room. startTimer records the start only for a full-length run. restartTimer
 * measures elapsed time from that start and either closes at once or starts a new timer for the
 * time that remains. onTick stores the remaining time, and restartTimer ignores calls until the
 * first tick.
 */
package com.tencent.liteav.showlive.ui.presenters

import android.os.CountDownTimer
import android.os.SystemClock

class LiveRoomCloseManager {
    private var mCountDownTimer: CountDownTimer? = null

    private var mStartTime: Long = -1
    private var mLastTimeMillis: Long = -1

    private var mListener: ILiveRoomCloseTimerListener? = null

    fun setListener(listener: ILiveRoomCloseTimerListener) {
        mListener = listener
    }

    @JvmOverloads
    fun startTimer(timeMillisInFuture: Long = TIME_CLOSE_ROOM) {
        cancelTimer()
        mCountDownTimer = createCountDownTimer(timeMillisInFuture)
        mCountDownTimer?.start()
        // Only a full count-down marks the start time; restarts keep the original one.
        if (timeMillisInFuture == TIME_CLOSE_ROOM) {
            mStartTime = SystemClock.elapsedRealtime()
        }
    }

    fun restartTimer() {
        // Needs a running timer, a recorded start and at least one tick; otherwise the call does
        // nothing.
        if (mCountDownTimer == null || mStartTime < 0 || mLastTimeMillis <= 0) {
            return
        }
        val diffTime: Long = SystemClock.elapsedRealtime() - mStartTime
        if (diffTime <= 0) {
            return
        }
        // Example: a restart 120000 ms after the start begins a new 180000 ms timer; at 300000 ms
        // or later the room closes immediately.
        if (diffTime >= TIME_CLOSE_ROOM) {
            destroy()
            mListener?.onAutoCloseRoom()
            mListener = null
        } else {
            startTimer(TIME_CLOSE_ROOM - diffTime)
        }
    }


    private fun createCountDownTimer(timeMillisInFuture: Long): CountDownTimer {
        return object : CountDownTimer(timeMillisInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                mLastTimeMillis = millisUntilFinished
            }

            override fun onFinish() {
                // destroy resets the start and tick values, so a later restartTimer does nothing;
                // clearing the listener stops repeat notices unless setListener is called again.
                destroy()
                mListener?.onAutoCloseRoom()
                mListener = null
            }
        }
    }

    // cancel
    fun cancelTimer() {
        mCountDownTimer?.cancel()
        mCountDownTimer = null
    }

    fun destroy() {
        mStartTime = -1
        mLastTimeMillis = -1
        cancelTimer()
    }


    companion object {
        @JvmStatic
        fun create(): LiveRoomCloseManager {
            return LiveRoomCloseManager()
        }

        // Auto-close delay: 5 minutes.
        private const val TIME_CLOSE_ROOM = 5 * 60 * 1000L
    }
}
