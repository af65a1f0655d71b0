/*
 * Runs one shared once-per-second tick on the main looper and passes it to registered listeners,
 * each at its own interval in seconds. Adding a listener while stopped starts the tick and resets
 * elapsed seconds to zero. Removing the last listener or calling clear stops it and cancels the
 * pending post. Each tick increments the shared counter and calls each listener whose interval has
 * passed since its last call.
 */
package com.peldetec.yuanzi.module.common.utils

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

object TimerHelper {
    interface TimerListener {
        fun onTimeTick(elapsedSeconds: Long)
    }

    // 内部类用于存储回调间隔信息
    private data class ListenerWrapper(
        val listener: TimerListener,
        val interval: Int, // 回调间隔（秒）
        var lastTrigger: Int = 0 // 上次触发时间（秒）
    )

    private val listeners = CopyOnWriteArrayList<ListenerWrapper>()
    private val isRunning = AtomicBoolean(false)
    private val elapsedSeconds = AtomicInteger(0)
    private val handler = Handler(Looper.getMainLooper())
    private var ticker: Runnable? = null

    /**
     * 添加监听器
     * @param listener 回调监听
     * @param intervalSeconds 每隔多少秒回调一次 (默认1秒)
     */
    fun addListener(listener: TimerListener, intervalSeconds: Int = 1) {
        // Intervals below one are raised to one; adding the same listener twice registers two
        // separate wrappers.
        val wrapper = ListenerWrapper(listener, intervalSeconds.coerceAtLeast(1))
        listeners.add(wrapper)
        if (!isRunning.get()) {
            start()
        }
    }

    //判断是否已经添加回调
    fun contains(listener: TimerListener):Boolean{
        return listeners.any { it.listener == listener }
    }

    fun removeListener(listener: TimerListener) {
        // Removes every wrapper for this listener, including duplicates, and stops the tick once
        // none remain.
        listeners.removeAll { it.listener == listener }
        if (listeners.isEmpty()) {
            stop()
        }
    }

    fun clear() {
        listeners.clear()
        stop()
    }

    fun isRunning(): Boolean = isRunning.get()

    fun currentTime(): Long = elapsedSeconds.get().toLong()

    private fun start() {
        if (isRunning.compareAndSet(false, true)) {
            // The counter resets only when switching from stopped to running, so listeners added
            // while running share the current count.
            elapsedSeconds.set(0)
            tick()
        }
    }

    private fun stop() {
        if (isRunning.compareAndSet(true, false)) {
            ticker?.let { handler.removeCallbacks(it) }
            ticker = null
        }
    }

    private fun tick() {
        ticker = object : Runnable {
            override fun run() {
                // Guards a run that was already dequeued when stop was called.
                if (!isRunning.get()) return

                val currentTime = elapsedSeconds.incrementAndGet()

                // 遍历所有监听器，根据间隔决定是否回调
                listeners.forEach { wrapper ->
                    if (currentTime - wrapper.lastTrigger >= wrapper.interval) {
                        wrapper.lastTrigger = currentTime
                        wrapper.listener.onTimeTick(currentTime.toLong())
                    }
                }
                // Only the current ticker reposts itself, so a runnable left over from an earlier
                // start cannot keep a second loop alive.
                if (isRunning.get() && ticker === this) handler.postDelayed(this, 1000)
            }
        }
        ticker?.let { handler.post(it) }
    }
}
