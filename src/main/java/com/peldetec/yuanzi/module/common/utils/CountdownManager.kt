/*
 * Runs any number of keyed countdowns from one shared coroutine on the main thread, with end times
 * on the elapsedRealtime clock. register stores an entry, reports its start value at once and
 * starts the loop if needed. Each pass then reports each entry's remaining time, or calls onFinish
 * and drops it once time is up. unregister only detaches the callback, so the entry still expires
 * quietly; clear cancels the loop and empties the map.
 */
package com.peldetec.yuanzi.module.common.utils

import android.os.SystemClock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class CountdownManager private constructor() {

    interface CountdownCallback {
        fun onTick(remainingMs: Long)
        fun onFinish()
    }

    private data class CountdownItem(
        val endTimeMs: Long,
        var callback: CountdownCallback?
    )

    private val countdownMap = mutableMapOf<String, CountdownItem>()
    private var job: Job? = null

    // 主线程驱动，每秒 tick 一次
    private fun startCountdownLoop() {
        // A register call while the loop is running reuses that loop, so one job ticks every
        // entry.
        if (job?.isActive == true) return
        job = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {
                val now = SystemClock.elapsedRealtime()
                // The pass walks a snapshot of the map, so callbacks may register or clear
                // entries while it runs.
                val iterator = countdownMap.toList().iterator()
                while (iterator.hasNext()) {
                    val entry = iterator.next()
                    val key = entry.first
                    val item = entry.second
                    // Skips entries that a callback earlier in this pass replaced or cleared.
                    if (countdownMap[key] !== item) continue
                    val remaining = item.endTimeMs - now
                    if (remaining <= 0) {
                        item.callback?.onFinish()
                        // The identity check keeps any new entry that onFinish registered under
                        // the same key.
                        if (countdownMap[key] === item) countdownMap.remove(key)
                    } else {
                        item.callback?.onTick(remaining)
                    }
                }
                // The loop ends once no entries remain, and the next register starts a fresh one.
                if (countdownMap.isEmpty()) {
                    stopCountdownLoop()
                    break
                }
                delay(1000)
            }
        }
    }

    private fun stopCountdownLoop() {
        job?.cancel()
        job = null
    }

    // 注册
    fun register(key: String, remainingMs: Long, callback: CountdownCallback) {
        // Example: remainingMs 5000 at clock 100000 gives end 105000, so a pass at 103000 reports
        // 2000.
        val endTimeMs = SystemClock.elapsedRealtime() + remainingMs
        countdownMap[key] = CountdownItem(endTimeMs, callback)
        // A negative start is shown as 0, and the first pass then finishes that entry.
        callback.onTick(remainingMs.coerceAtLeast(0))
        startCountdownLoop()
    }

    // 取消
    fun unregister(key: String) {
        // 只置空 callback，不移除 countdownMap
        countdownMap[key]?.callback = null
    }

    // 全部清空
    fun clear() {
        stopCountdownLoop()
        countdownMap.clear()
    }

    companion object {
        @Volatile
        private var INSTANCE: CountdownManager? = null

        fun getInstance(): CountdownManager {
            // This is double-checked locking on the volatile field, so only one instance is ever
            // created.
            return INSTANCE ?: synchronized(this) {
                INSTANCE ?: CountdownManager().also { INSTANCE = it }
            }
        }
    }
}
