/*
 * Limits how often one ad position may be shown, using a daily record for that position kept in
 * preferences. checkLimited compares the stored show count and last show time with the show limit
 * and interval parsed from the bean; updateDone records one more show. Both go through initCc,
 * which reads preferences only on its first call and keeps the values in fields after that. On
 * later calls initCc only refreshes the current time.
 */
package com.peldetec.yuanzi.module.ad.helper2

import android.app.Activity
import android.widget.Toast
import com.lorrovia.data.ad.StrategyAdBean
import com.socks.library.KLog
import com.vondear.rxtool.RxTimeTool
import com.peldetec.yuanzi.module.ad.helper2.listener.IAwardListener
import com.peldetec.yuanzi.module.common.utils.PrefTool

abstract class BaseAwardHelper(open val activity: Activity, open val bean: StrategyAdBean.OpenScreenAdList) {
    val posId: String by lazy { bean.positionId }
    var mShowAfterLoad = true //是否加载完成后展示
    var mCallback: IAwardListener? = null
    var mLoadStatus = "unload"

    val ERROR_CODE = "9009"
    val ERROR_MSG = ""

    fun toastDebug(toast: String, duration: Int = Toast.LENGTH_SHORT) {
    }

    //是否达到限制(次数,时间)
    private val limitCount: Int by lazy { //显示次数限制，默认最大值
        try {
            val parseInt = bean.showLimit.toInt()
            KLog.d("", "limitCount: ${bean.showLimit}, $parseInt")
            // A showLimit of "3" gives 3. Zero, negative or unparsable values give
            // Integer.MAX_VALUE, so the count check then trips only at that ceiling.
            if (parseInt > 0) parseInt else Integer.MAX_VALUE
        } catch (e: Exception) {
            Integer.MAX_VALUE
        }
    }

    private val limitTime: Long by lazy { //显示间隔限制，默认0
        try {
            // showInterval is read as seconds, so "30" becomes 30000 ms. Non-positive or
            // unparsable values give 0.
            val showInterval = bean.showInterval.toLong() * 1000
            KLog.d("", "showInterval: ${bean.showInterval}, $showInterval")
            if (showInterval > 0) showInterval else 0L
        } catch (e: Exception) {
            0L
        }
    }

    private val SP_SPLIT_SIZE = 3
    private val mSpType by lazy { "ad_limit_done_${bean.position}_${bean.positionId}" }
    /**
     * Set once at construction. A stored record counts only if its date part equals this string.
     */
    private var mToday: String = RxTimeTool.getCurrentDateTime("yyyyMMdd")
    private var mDoneCc = 0 //已显示次数
    private var mLastDoneTime = 0L //上次显示时间
    private var mCurTime = 0L

    private fun initCc() {
        try {
            // After the first call only the clock is refreshed, and the stored record is not read
            // again for this object.
            if (mCurTime > 0) {
                mCurTime = RxTimeTool.getCurTimeMills()
                KLog.d("", "has init: $mToday, $limitCount[$mDoneCc], $limitTime[${mCurTime - mLastDoneTime}]")
                return
            }
            mCurTime = RxTimeTool.getCurTimeMills()
            // The stored form is date_count_lastTimeMillis. A record from another day resets the
            // count and time to 0, any other shape leaves them at 0, and any exception leaves them
            // as they were.
            PrefTool.getString(mSpType)!!.takeIf { it.isNotBlank() }?.let {
                val split = it.split("_")
                if (split.size == SP_SPLIT_SIZE) {
                    mDoneCc = if (mToday == split[0]) split[1].toInt() else 0
                    mLastDoneTime = if (mToday == split[0]) split[2].toLong() else 0
                    KLog.d("", "has count: $limitCount[$mDoneCc], $limitTime[${mCurTime - mLastDoneTime}], $split")
                    return
                }
            }
            KLog.d("", "no  count: $limitCount[$mDoneCc], $limitTime[${mCurTime - mLastDoneTime}]")
        } catch (e: Exception) {
        }
    }

    fun checkLimited(): Boolean {
        initCc()
        val statusCc = mDoneCc >= limitCount //次数是否超过限制
        // Example: with a 30000 ms limit and a last show 10000 ms ago, 10000 <= 30000, so the
        // position is limited.
        val statusTime = mCurTime - mLastDoneTime <= limitTime //时间是否在限制时间内
        val isLimited = statusCc || statusTime
        try {
            KLog.d("", "[$limitCount, $mDoneCc] $statusCc, [$limitTime, ${mCurTime - mLastDoneTime}] $statusTime: $isLimited")
            if (isLimited) toastDebug("${bean.title}_${bean.position}_${bean.positionId}: \n" + if (statusCc) "到最大次数" else "在限定时间内")
        } catch (e: Exception) {
        }
        return isLimited
    }

    fun updateDone() {
        try {
            initCc()
            mLastDoneTime = mCurTime
            // Example: a count of 2 becomes 3 and is saved with today's date and mCurTime. A fresh
            // object's initCc later reads that time as the last show.
            val spContent = "${mToday}_${++mDoneCc}_${mLastDoneTime}"
            KLog.d("", "updateDone: $mSpType, $spContent")
            PrefTool.putString(mSpType, spContent)
        } catch (e: Exception) {
        }
    }
}
