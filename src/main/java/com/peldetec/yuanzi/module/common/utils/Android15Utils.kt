/*
 * Pulls windows back out of fullscreen on API level 35 and above, mainly for the
 * com.mdad.sdk.mduisdk AsoWebViewActivity. adaptWebViewForAndroid15 is the shared core: it clears
 * fullscreen window flags, sets a white status bar with dark icons, installs an insets listener
 * that pads the decor view, and queues two later flag checks. The other public entry points reach
 * the target activity in different ways and then feed into the same helpers: a lifecycle callback,
 * reflection on the SDK's AdManager, a main-looper scan of ActivityThread records, or a 500 ms
 * poll of one window. Work is wrapped in try blocks that only log failures through KLog, so errors
 * never reach the caller.
 */
package com.peldetec.yuanzi.module.common.utils

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.socks.library.KLog

/**
 * Android 15 兼容性修复工具类
 * 专注于修复第三方SDK（ASO WebView）在Android 15上的全屏显示问题
 */
object Android15Utils {

    private const val TAG = "Android15Utils"

    /**
     * 检测是否为Android 15或更高版本
     */
    fun isAndroid15OrHigher(): Boolean {
        // Every public entry point except setupWindowInsetsForAndroid15 checks this first and
        // returns without touching any window when it is false.
        return Build.VERSION.SDK_INT >= 35 // Android 15 API Level 35
    }

    /**
     * 为Android 15修复WebView全屏问题
     * 这是核心修复方法，解决ASO WebView在Android 15上的显示异常
     */
    fun adaptWebViewForAndroid15(activity: Activity) {
        // On older devices only a debug line is logged and the window is left exactly as it was.
        if (!isAndroid15OrHigher()) {
            KLog.d(TAG, "Not Android 15, skip adaptation")
            return
        }

        // Each helper catches its own exceptions, so one failed step does not stop the later ones;
        // this outer catch only sees failures from reading activity.window or from logging.
        try {
            KLog.d(TAG, "Starting Android 15 WebView adaptation")

            val window = activity.window
            
            // 1. 清除可能导致全屏的标志
            clearFullScreenFlags(window)
            
            // 2. 设置状态栏（保持可见）
            setupStatusBarForAndroid15(window)
            
            // 3. 设置WindowInsets适配
            setupWindowInsetsForAndroid15(activity)
            
            // 4. 监听ASO WebView的窗口变化并修复
            monitorAndFixThirdPartySDKWindow(activity)
            
            KLog.d(TAG, "Android 15 WebView adaptation completed")
        } catch (e: Exception) {
            KLog.e(TAG, "Error during Android 15 adaptation: ${e.message}")
        }
    }

    /**
     * 清除全屏标志
     */
    private fun clearFullScreenFlags(window: Window) {
        // Clearing a flag that is not set has no effect, so this helper can run any number of
        // times and still leave the same state.
        try {
            // 清除全屏标志
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
            
            // 清除布局无限制标志
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            
            // 清除透明状态栏标志
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            
            KLog.d(TAG, "Cleared fullscreen flags")
        } catch (e: Exception) {
            KLog.e(TAG, "Error clearing fullscreen flags: ${e.message}")
        }
    }

    /**
     * 设置状态栏（Android 15适配）
     */
    private fun setupStatusBarForAndroid15(window: Window) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be present for statusBarColor to be drawn by the
        // window, so it is added before the colour is set. The same helper is reused by
        // checkAndFixFullScreenIssue and by the polling loop in hookSDKWindowSettings.
        try {
            // 使用新的API设置状态栏
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            
            // 设置状态栏背景色
            window.statusBarColor = android.graphics.Color.WHITE
            
            // 设置状态栏文字颜色
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            // Light status bar appearance means dark icons, which keeps them readable against the
            // white background set just above.
            windowInsetsController.isAppearanceLightStatusBars = true
            
            KLog.d(TAG, "Status bar setup completed for Android 15")
        } catch (e: Exception) {
            KLog.e(TAG, "Error setting up status bar: ${e.message}")
        }
    }

    /**
     * 设置WindowInsets（Android 15适配）
     */
    fun setupWindowInsetsForAndroid15(activity: Activity) {
        // There is no version gate here, so a direct call changes insets handling on any API
        // level. The decor fits system windows only when a virtual navigation bar is reported;
        // otherwise content draws edge to edge and the listener below adds the padding.
        try {
            val window = activity.window
            val rootView = window.decorView
            
            // 检测是否有虚拟导航栏
            val hasVirtualNavigationBar = ViewUtils.hasVirtualNavigationBar(activity)
            
            // 根据是否有虚拟导航栏决定窗口是否适应系统窗口
            WindowCompat.setDecorFitsSystemWindows(window, hasVirtualNavigationBar)
            
            // 设置WindowInsets监听器
            ViewCompat.setOnApplyWindowInsetsListener(rootView) { v, insets ->
                val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Navigation bar insets are read on their own because the bottom padding comes
                // from them, while left, top and right come from systemBars.
                val navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                
                // 每次应用insets时重新检测虚拟导航栏
                val hasVirtualNavigationBarNow = ViewUtils.hasVirtualNavigationBar(activity)
                
                // 根据是否有虚拟导航栏决定是否应用底部padding
                val bottomPadding = if (hasVirtualNavigationBarNow) 0 else navigationBars.bottom
                
                // Example: top inset 80 and navigation bar bottom 48. With no virtual bar the
                // padding is (left, 80, right, 48); with a virtual bar the bottom is 0, matching
                // the setup where the decor was told to fit system windows.
                v.setPadding(
                    systemBars.left,
                    systemBars.top,
                    systemBars.right,
                    bottomPadding
                )
                
                KLog.d(TAG, "Window insets applied: top=${systemBars.top}, bottom=$bottomPadding, hasVirtualNav=$hasVirtualNavigationBarNow")
                
                // The insets are returned unconsumed, so child views still receive them after the
                // decor view has been padded.
                insets
            }
        } catch (e: Exception) {
            KLog.e(TAG, "Error setting up window insets: ${e.message}")
        }
    }

    /**
     * 监听第三方SDK窗口并修复（核心方法）
     * 这个方法专门用于修复ASO WebView的全屏问题
     */
    private fun monitorAndFixThirdPartySDKWindow(activity: Activity) {
        // The first check runs after the decor view's already queued work, and the second runs
        // 1000 ms later to catch flags set after adaptation. Nothing further is scheduled after
        // these two runs.
        try {
            // 延迟执行，确保SDK窗口已创建
            activity.window.decorView.post {
                checkAndFixFullScreenIssue(activity)
            }
            
            // 再次延迟检查，确保持续修复
            activity.window.decorView.postDelayed({
                checkAndFixFullScreenIssue(activity)
            }, 1000)
            
        } catch (e: Exception) {
            KLog.e(TAG, "Error monitoring third party SDK window: ${e.message}")
        }
    }

    /**
     * 检查并修复全屏问题
     */
    private fun checkAndFixFullScreenIssue(activity: Activity) {
        // Two independent places are checked: the FLAG_FULLSCREEN bit in the window LayoutParams
        // and the legacy SYSTEM_UI_FLAG_FULLSCREEN bit on the decor view.
        try {
            val window = activity.window
            
            // 检查是否有全屏标志
            val attributes = window.attributes
            // A bitwise AND isolates this single flag, so any other window flags that are set do
            // not affect the result.
            val hasFullscreenFlag = (attributes.flags and android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
            
            if (hasFullscreenFlag) {
                KLog.d(TAG, "Detected fullscreen flag, fixing...")
                
                // 清除全屏标志
                window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
                
                // 重新应用Android 15适配
                if (isAndroid15OrHigher()) {
                    // Clearing the flag does not restore the colour or icon style, so the white
                    // status bar setup is applied again right after.
                    setupStatusBarForAndroid15(window)
                }
            }
            
            // 检查systemUiVisibility标志
            val systemUiVisibility = window.decorView.systemUiVisibility
            val hasFullscreenSystemFlag = (systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN) != 0
            
            if (hasFullscreenSystemFlag) {
                KLog.d(TAG, "Detected SystemUI fullscreen flag, fixing...")
                
                // 清除全屏标志
                val newSystemUiVisibility = systemUiVisibility and View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
                // ANDing with the inverted bit clears only that bit. Example: a value of
                // LAYOUT_STABLE or FULLSCREEN becomes LAYOUT_STABLE, and every other bit stays
                // untouched.
                window.decorView.systemUiVisibility = newSystemUiVisibility
            }
            
        } catch (e: Exception) {
            KLog.e(TAG, "Error checking fullscreen issue: ${e.message}")
        }
    }

    /**
     * 通过反射修复第三方SDK的AdManager
     * 这是一个更激进的修复方法，尝试读取SDK内部的Activity引用并修复
     */
    fun fixThirdPartySDKWindowByReflection(context: android.content.Context) {
        if (!isAndroid15OrHigher()) {
            return
        }

        // Missing the class or the getInstance method throws here, and the catch below only logs
        // it. declaredFields lists only the fields AdManager declares itself, not inherited ones.
        try {
            // 尝试获取AdManager实例
            val adManagerClass = Class.forName("com.mdad.sdk.mduisdk.AdManager")
            val getInstanceMethod = adManagerClass.getMethod("getInstance", android.content.Context::class.java)
            // The invoke call passes a null receiver, which works only when getInstance is a
            // static method.
            val adManagerInstance = getInstanceMethod.invoke(null, context)
            
            // 尝试获取Activity类型字段中的实例
            val fields = adManagerClass.declaredFields
            for (field in fields) {
                // Any field whose type is Activity or a subclass qualifies. Each non-null value
                // gets the full adaptWebViewForAndroid15 pass, including its delayed checks.
                if (Activity::class.java.isAssignableFrom(field.type)) {
                    field.isAccessible = true
                    val activity = field.get(adManagerInstance) as? Activity
                    if (activity != null) {
                        // 修复这个Activity
                        adaptWebViewForAndroid15(activity)
                    }
                }
            }
        } catch (e: Exception) {
            KLog.e(TAG, "Error fixing third party SDK by reflection: ${e.message}")
        }
    }

    /**
     * 注册Activity生命周期监听器，专门监听AsoWebViewActivity
     * 这是动态修复AsoWebViewActivity的核心方法
     */
    fun registerAsoWebViewActivityListener(application: Application) {
        if (!isAndroid15OrHigher()) {
            return
        }

        try {
            // The callbacks are registered on the whole application but act only when
            // isAsoWebViewActivity matches.
            application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
                // This callback fires inside the activity's own onCreate, before its remaining
                // setup has run. The two fixes are therefore posted so they apply after that
                // setup.
                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
                    if (isAsoWebViewActivity(activity)) {
                        KLog.d(TAG, "AsoWebViewActivity created, applying Android 15 fix...")
                        activity.window.decorView.post {
                            adaptWebViewForAndroid15(activity)
                            fixAsoWebViewActivitySpecific(activity)
                        }
                    }
                }

                // On start the specific fix runs immediately, without waiting for a post.
                override fun onActivityStarted(activity: Activity) {
                    if (isAsoWebViewActivity(activity)) {
                        KLog.d(TAG, "AsoWebViewActivity started, re-applying fix...")
                        fixAsoWebViewActivitySpecific(activity)
                    }
                }

                // On resume the fix runs again after 100 ms, so that flags changed during onResume
                // are overridden once more.
                override fun onActivityResumed(activity: Activity) {
                    if (isAsoWebViewActivity(activity)) {
                        KLog.d(TAG, "AsoWebViewActivity resumed, ensuring fix is applied...")
                        activity.window.decorView.postDelayed({
                            fixAsoWebViewActivitySpecific(activity)
                        }, 100)
                    }
                }

                // The remaining lifecycle events need no handling and are left empty.
                override fun onActivityPaused(activity: Activity) {}
                override fun onActivityStopped(activity: Activity) {}
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
                override fun onActivityDestroyed(activity: Activity) {}
            })

            KLog.d(TAG, "AsoWebViewActivity lifecycle listener registered")
        } catch (e: Exception) {
            KLog.e(TAG, "Error registering AsoWebViewActivity listener: ${e.message}")
        }
    }

    /**
     * 监控并修复AsoWebViewActivity（通过定期检查）
     * 更主动的修复方法，定期检查是否有AsoWebViewActivity存在
     */
    fun monitorAndFixAsoWebViewActivity(context: android.content.Context) {
        if (!isAndroid15OrHigher()) {
            return
        }

        try {
            // 使用Handler定期检查
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            
            // The runnable re-posts itself after every run, even when a scan throws. Scanning
            // therefore starts 1000 ms after setup and repeats every 500 ms for as long as the
            // main looper runs.
            val checkRunnable = object : Runnable {
                override fun run() {
                    try {
                        findAndFixAsoWebViewActivity(context)
                    } catch (e: Exception) {
                        KLog.e(TAG, "Error monitoring AsoWebViewActivity: ${e.message}")
                    }
                    
                    // 继续定期检查（每500ms检查一次）
                    handler.postDelayed(this, 500)
                }
            }
            
            // 启动定期检查
            handler.postDelayed(checkRunnable, 1000)
            
            KLog.d(TAG, "Started monitoring for AsoWebViewActivity")
        } catch (e: Exception) {
            KLog.e(TAG, "Error setting up AsoWebViewActivity monitor: ${e.message}")
        }
    }

    /**
     * 通过反射遍历ActivityThread中的Activity记录，查找并修复AsoWebViewActivity
     */
    private fun findAndFixAsoWebViewActivity(context: Context) {
        // ActivityThread.currentActivityThread and its mActivities map are internal framework
        // members reached through reflection. If that lookup fails, the whole pass is logged and
        // skipped.
        try {
            // 获取ActivityManager
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            
            // 尝试通过反射获取ActivityThread
            val activityThreadClass = Class.forName("android.app.ActivityThread")
            val currentActivityThreadMethod = activityThreadClass.getMethod("currentActivityThread")
            val activityThread = currentActivityThreadMethod.invoke(null)
            
            // 获取mActivities字段
            val mActivitiesField = activityThreadClass.getDeclaredField("mActivities")
            mActivitiesField.isAccessible = true
            // The as? cast yields null when the field is not an ArrayMap, and in that case no
            // records are scanned.
            val mActivities = mActivitiesField.get(activityThread) as? android.util.ArrayMap<*, *>
            
            if (mActivities != null) {
                // 遍历所有Activity记录
                for (entry in mActivities.entries) {
                    val activityRecord = entry.value
                    // Each record is read in its own try block, so one record without an
                    // accessible activity field does not stop the rest of the loop.
                    try {
                        // 尝试获取activity字段
                        val activityField = activityRecord?.javaClass?.getDeclaredField("activity")
                        activityField?.isAccessible = true
                        val activity = activityField?.get(activityRecord) as? Activity
                        
                        // Matching activities get both fixes on every 500 ms pass.
                        // adaptWebViewForAndroid15 therefore re-installs the insets listener and
                        // posts its two checks each time.
                        if (activity != null && isAsoWebViewActivity(activity)) {
                            KLog.d(TAG, "Found AsoWebViewActivity, applying fix...")
                            adaptWebViewForAndroid15(activity)
                            fixAsoWebViewActivitySpecific(activity)
                        }
                    } catch (e: Exception) {
                        // 忽略单个Activity的错误
                    }
                }
            }
        } catch (e: Exception) {
            KLog.e(TAG, "Error finding AsoWebViewActivity: ${e.message}")
        }
    }

    /**
     * 检测Activity是否是AsoWebViewActivity
     */
    private fun isAsoWebViewActivity(activity: Activity): Boolean {
        // This compares the exact runtime class name, so subclasses of AsoWebViewActivity do not
        // match.
        return activity.javaClass.name == "com.mdad.sdk.mduisdk.AsoWebViewActivity"
    }

    /**
     * 专门修复AsoWebViewActivity
     */
    private fun fixAsoWebViewActivitySpecific(activity: Activity) {
        // Window flags are set first, then the decor-fit choice, then the systemUiVisibility
        // value. That value is assigned outright, so any bits set earlier on the decor view are
        // replaced.
        try {
            val window = activity.window
            
            KLog.d(TAG, "Applying specific fix for AsoWebViewActivity")
            
            // 1. 清除所有全屏相关标志
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN)
            window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            
            // 2. 设置状态栏
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = android.graphics.Color.WHITE
            
            // 3. 设置状态栏文字颜色
            val windowInsetsController = WindowInsetsControllerCompat(window, window.decorView)
            windowInsetsController.isAppearanceLightStatusBars = true
            
            // 4. 设置WindowInsets
            val hasVirtualNavigationBar = ViewUtils.hasVirtualNavigationBar(activity)
            // The rule matches setupWindowInsetsForAndroid15: fit system windows only when a
            // virtual navigation bar is reported.
            WindowCompat.setDecorFitsSystemWindows(window, hasVirtualNavigationBar)
            
            // 5. 设置布局相关的systemUiVisibility标志
            val newSystemUiVisibility = if (hasVirtualNavigationBar) {
                // 有虚拟导航栏：稳定布局并延伸到状态栏下
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                // With a virtual navigation bar, layout is kept stable and extends under the
                // status bar only.
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            } else {
                // 无虚拟导航栏：同时延伸到导航栏下
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                // Without a virtual navigation bar, layout also extends under the navigation bar.
                android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            }
            // The masking step that follows removes the hide and immersive bits. Example: with a
            // virtual bar the value is LAYOUT_STABLE or LAYOUT_FULLSCREEN, and the mask leaves it
            // unchanged because neither bit is in the mask.
            window.decorView.systemUiVisibility = newSystemUiVisibility
            
            // 6. 清除隐藏系统栏及沉浸式相关标志
            window.decorView.systemUiVisibility = window.decorView.systemUiVisibility and
                (android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or
                android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE or
                android.view.View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY).inv()
            
            KLog.d(TAG, "AsoWebViewActivity fix completed")
        } catch (e: Exception) {
            KLog.e(TAG, "Error fixing AsoWebViewActivity: ${e.message}")
        }
    }

    /**
     * Hook第三方SDK的窗口设置
     * 在Activity创建时立即修复，防止窗口显示异常
     */
    fun hookSDKWindowSettings(activity: Activity) {
        // This polls a single activity's window rather than searching for the SDK activity, and
        // the first check runs on the next main-looper turn.
        if (!isAndroid15OrHigher()) {
            return
        }

        try {
            val window = activity.window
            val attributes = window.attributes
            
            // 定期检查窗口属性
            val handler = android.os.Handler(android.os.Looper.getMainLooper())
            val checkRunnable = object : Runnable {
                override fun run() {
                    try {
                        // 检查窗口属性
                        val currentAttributes = window.attributes
                        val hasFullscreen = (currentAttributes.flags and android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0
                        
                        if (hasFullscreen) {
                            KLog.d(TAG, "Detected fullscreen flag in window attributes, fixing...")
                            // The flags are changed on the LayoutParams and then assigned back
                            // through window.attributes, so the window applies the new value.
                            currentAttributes.flags = currentAttributes.flags and android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
                            window.attributes = currentAttributes
                            
                            // 重新设置状态栏
                            setupStatusBarForAndroid15(window)
                        }
                    } catch (e: Exception) {
                        KLog.e(TAG, "Error in window monitoring: ${e.message}")
                    }
                    
                    // 继续监听（每500ms检查一次），Activity结束后停止
                    if (!activity.isFinishing && !activity.isDestroyed) {
                        handler.postDelayed(this, 500)
                    }
                }
            }
            
            // 启动监听
            handler.post(checkRunnable)
            
            KLog.d(TAG, "Started window monitoring for third party SDK")
        } catch (e: Exception) {
            KLog.e(TAG, "Error setting up window hook: ${e.message}")
        }
    }
}
