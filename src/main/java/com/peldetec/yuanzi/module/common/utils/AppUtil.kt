/*
 * Tracks the app's activities through one registered Application.ActivityLifecycleCallbacks
 * object. It keeps a weak reference to the activity most recently created, started or resumed. It
 * counts started against stopped activities to decide foreground and background, and forwards
 * every callback except save-instance-state to the registered IActivityLifecycleListener objects.
 * init must run first; until then the count stays 0, so the app reads as background and no
 * listener fires. Internal state is updated before listeners are notified, so a listener that
 * calls getCurrentActivity or isInForeground inside its callback sees the new state.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.app.Application
import android.os.Bundle

import com.peldetec.yuanzi.module.common.listener.IActivityLifecycleListener

import java.lang.ref.WeakReference
import java.util.concurrent.CopyOnWriteArraySet
import java.util.concurrent.atomic.AtomicInteger

/**
 * 应用工具类，提供应用实例管理和生命周期管理功能
 * 1. 避免内存泄漏
 *    - 使用 WeakReference 存储 Activity 引用
 *    - 提供清理方法 release() 清理资源
 * 2. 前后台状态监听功能
 *    - 通过 activityCount 计数判断应用前后台状态
 *    - 提供 addListener/removeListener 方法管理监听器
 *    - 提供 isInForeground/isInBackground 快速判断状态
 * 3. 初始化检查
 *    - 提供 isInitialized 标志位防止重复初始化
 * 4. 使用 ActivityLifecycleCallbacks
 *    - 监听所有 Activity 生命周期
 *    - 无需要求特定基类 Activity
 */
object AppUtil {
    
    /**
     * 生命周期回调接口
     * 用于监听应用前后台状态变化
     */
    interface OnAppStatusListener {
        /**
         * 应用进入前台
         */
        fun onAppForeground() {}
        
        /**
         * 应用进入后台
         */
        fun onAppBackground() {}
    }
    
    private lateinit var application: Application
    /**
     * Written on create, start and resume, and cleared only when that same activity is destroyed.
     * Because it is weak, holding it does not keep a finished activity alive.
     */
    private var currentActivityWeakRef: WeakReference<Activity>? = null
    
    /**
     * Stops a second init from registering the callbacks twice; release sets it back to false so
     * init can register again.
     */
    private var isInitialized = false
    /**
     * CopyOnWriteArraySet keeps one entry when the same listener is added twice. Iteration walks a
     * snapshot, so a listener may remove itself inside its own callback without breaking the loop.
     */
    private val listeners = CopyOnWriteArraySet<OnAppStatusListener>()
    private val lifecycleListeners = CopyOnWriteArraySet<IActivityLifecycleListener>()

    /**
     * Counts started minus stopped activities; 0 means background. Foreground fires on the 0→1
     * change, background on the change to 0; neither fires across a configuration change.
     */
    private var activityCount = AtomicInteger(0)
    /**
     * Holds isChangingConfigurations of the last stopped activity, and the next start reads it.
     */
    private var isChangingConfigurations = false
    
    /**
     * Activity 生命周期回调实现
     */
    private val activityLifecycleCallbacks = object : Application.ActivityLifecycleCallbacks{
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            currentActivityWeakRef = WeakReference(activity)

            notifyActivityCreated(activity,savedInstanceState)
        }

        override fun onActivityStarted(activity: Activity) {
            currentActivityWeakRef = WeakReference(activity)
            activityCount.incrementAndGet()
            // Example: rotating the only activity stops it with the flag true, and the count goes
            // 1→0 with no background event. The recreated activity then starts, the count goes
            // 0→1, and the flag suppresses the foreground event.
            if(activityCount.get() == 1 && !isChangingConfigurations){
                notifyForeground()
            }
            // Reset after every start so that a later real return from background fires foreground
            // again.
            isChangingConfigurations = false

            notifyActivityStarted(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            try {
                // Third-party activities are matched by full class name to apply ViewUtils inset
                // handling. Any exception here is swallowed, so the lifecycle forwarding below
                // still runs.
                if (activity.javaClass.name == "com.yzq.zxinglibrary.android.CaptureActivity" || activity.javaClass.name == "com.mdad.sdk.mduisdk.AsoWebViewActivity") {
                    ViewUtils.handleSystemBarAllInsets(activity)
                }

                if(activity.javaClass.name == "com.kwad.sdk.api.proxy.app.BaseFragmentActivity\$ProfileVideoDetailActivity"){
                    ViewUtils.handleNavigationBarInsets(activity)
                }

                currentActivityWeakRef = WeakReference(activity)
            }catch (_: Exception){

            }

            notifyActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {

            notifyActivityPaused(activity)
        }

        override fun onActivityStopped(activity: Activity) {
            isChangingConfigurations = activity.isChangingConfigurations
            // Keeps the count from going below 0, for example when an activity that started before
            // init registered the callbacks is stopped.
            if(activityCount.get() > 0){
                activityCount.decrementAndGet()
            }
            // The flag was just read from the stopping activity, so background fires only when the
            // last started activity stops for a reason other than a configuration change.
            if(activityCount.get() == 0 && !isChangingConfigurations){
                notifyBackground()
            }

            notifyActivityStopped(activity)

        }

        override fun onActivitySaveInstanceState(activity: Activity,outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            // Compared against the held activity so that destroying an older activity does not
            // clear a newer current one.
            if(currentActivityWeakRef != null && currentActivityWeakRef!!.get() == activity){
                currentActivityWeakRef = null
            }

            notifyActivityDestroyed(activity)
        }
    }


    /**
     * 初始化 AppUtil
     * 必须在 Application 的 onCreate 中调用
     * 
     * @param app Application 实例
     * 
     * 使用示例：
     * ```kotlin
     * class MyApplication : Application() {
     *     override fun onCreate() {
     *         super.onCreate()
     *         AppUtil.init(this)
     *     }
     * }
     * ```
     */
    fun init(app: Application) {
        // Later calls are ignored, even with a different Application.
        if (isInitialized) {
            return
        }
        application = app
        app.registerActivityLifecycleCallbacks(activityLifecycleCallbacks)
        isInitialized = true
    }
    
    /**
     * 添加应用前后台状态监听器
     * 
     * @param listener 状态变化监听器
     */
    fun addListener(listener: OnAppStatusListener) {
        // Listeners hear only transitions that happen after they are added; they are not called
        // with the current state when they register.
        listeners.add(listener)
    }
    
    /**
     * 移除应用前后台状态监听器
     * 
     * @param listener 要移除的监听器
     */
    fun removeListener(listener: OnAppStatusListener) {
        listeners.remove(listener)
    }
    
    /**
     * 移除所有监听器
     */
    fun clearListeners() {
        listeners.clear()
    }
    
    /**
     * 判断应用是否在后台
     * 
     * @return true 表示应用在后台，false 表示在前台
     */
    fun isInBackground(): Boolean {
        // Decided by the count alone, so it returns true before init has run.
        return activityCount.get() == 0
    }

    /**
     * 判断应用是否在前台
     *
     * @return true 表示应用在前台，false 表示在后台
     */
    fun isInForeground(): Boolean {
        return activityCount.get() > 0
    }

    // ============================================================
    // IActivityLifecycleListener — Activity 全生命周期分发
    // ============================================================

    /**
     * 注册 Activity 全生命周期监听器
     * 通过 Application.ActivityLifecycleCallbacks 自动覆盖全局所有 Activity。
     */
    fun addLifecycleListener(listener: IActivityLifecycleListener) {
        lifecycleListeners.add(listener)
    }

    fun removeLifecycleListener(listener: IActivityLifecycleListener) {
        lifecycleListeners.remove(listener)
    }

    fun clearLifecycleListeners() {
        lifecycleListeners.clear()
    }

    /**
     * Each listener runs inside its own try/catch, so one that throws is printed and the rest
     * still get the event; every notify method here follows the same pattern.
     */
    private fun notifyActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        for (listener in lifecycleListeners) {
            try {
                listener.onActivityLifecycleCreated(activity, savedInstanceState)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyActivityStarted(activity: Activity) {
        for (listener in lifecycleListeners) {
            try {
                listener.onActivityLifecycleStarted(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyActivityResumed(activity: Activity) {
        for (listener in lifecycleListeners) {
            try {
                listener.onActivityLifecycleResume(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyActivityPaused(activity: Activity) {
        for (listener in lifecycleListeners) {
            try {
                listener.onActivityLifecyclePause(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyActivityStopped(activity: Activity) {
        for (listener in lifecycleListeners) {
            try {
                listener.onActivityLifecycleStopped(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun notifyActivityDestroyed(activity: Activity) {
        for (listener in lifecycleListeners) {
            try {
                listener.onActivityLifecycleDestroyed(activity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 通知所有监听器应用进入前台
     */
    private fun notifyForeground() {
        listeners.forEach { listener ->
            try {
                listener.onAppForeground()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
    
    /**
     * 通知所有监听器应用进入后台
     */
    private fun notifyBackground() {
        listeners.forEach { listener ->
            try {
                listener.onAppBackground()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 释放资源
     * 注销生命周期回调，清理所有监听器
     */
    fun release() {
        // Unregisters only if registered, while both listener sets are cleared in either case;
        // activityCount and the current-activity reference keep their values.
        if (isInitialized) {
            application.unregisterActivityLifecycleCallbacks(activityLifecycleCallbacks)
            isInitialized = false
        }
        clearListeners()
        clearLifecycleListeners()
    }
    
    /**
     * 获取当前顶层 Activity 实例
     * 
     * 使用 WeakReference 避免强引用，
     * Activity 销毁时自动清理（currentActivityWeakRef = null）
     * @return 当前顶层 Activity，没有时返回 null
     */
    fun getCurrentActivity(): Activity? = currentActivityWeakRef?.get()
}
