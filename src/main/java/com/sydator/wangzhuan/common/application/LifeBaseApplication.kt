/*
 * Application base that, in attachBaseContext, gives each non-main process its own WebView data
 * directory suffix on API 28 and later. In onCreate it then publishes itself through a static
 * reference, turns on KLog and sets up Umeng analytics and crash reporting. The process name comes
 * from matching the current pid against ActivityManager's running processes.
 */
package com.sydator.wangzhuan.common.application

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import android.text.TextUtils
import com.socks.library.KLog
import com.tencent.smtt.sdk.WebView
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import com.umeng.umcrash.UMCrashCallback

/**
 * Name：LifeBaseApplication
 */
open class LifeBaseApplication : Application() {

    companion object {
        /**
         * Set only in onCreate, so reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var application: Application
    }

    override fun onCreate() {
        super.onCreate()
        application = this
        KLog.init(true)
        initUm()
    }

    private fun initUm() {
        UMConfigure.init(this, "YOUR_UMENG_APPKEY", "1_online", UMConfigure.DEVICE_TYPE_PHONE, null)
        UMConfigure.setLogEnabled(true)
        //自动统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
        // Same channel string as the one passed to UMConfigure.init, so crash reports carry the
        // user id text debug_1_online.
        val channel = "1_online"

        UMCrash.registerUMCrashCallback(object : UMCrashCallback {
            public override fun onCallback(): String? {
                return "UserId: debug_$channel"
            }
        })
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        // Placed here because attachBaseContext runs before onCreate, and the suffix has to be set
        // before any WebView is created in this process.
        setWebViewBug()
    }

    /**
     * 解决webview多进程需要使用到webview数据不共享的问题
     */
    private fun setWebViewBug() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = getProcessName(this)
                val pkgName = packageName
                // The main process is named after the package, so only secondary processes get a
                // suffix; the emptiness check also keeps the !! below from failing.
                if (!TextUtils.isEmpty(processName) && pkgName != processName) {
                    WebView.setDataDirectorySuffix(processName!!)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * 获取全局唯一的进程名称 ，
     * @param context
     * @return
     */
    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        try {
            val manager =
                context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager? ?: return null
            // A null context, no matching pid or any thrown exception all end in the null return
            // below.
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == Process.myPid()) {
                    return processInfo.processName
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return null
    }
}
