package com.peldetec.yuanzi.module.common.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import java.io.File

/**
 * 进程工具类
 * 提供获取进程信息的方法，用于判断当前代码执行在哪个进程中
 */
object ProcessUtil {

    /**
     * 缓存的当前进程名称
     */
    private var cachedProcessName: String? = null

    /**
     * 获取当前进程ID
     * @return 当前进程ID
     */
    fun myPid(): Int {
        return Process.myPid()
    }

    /**
     * 判断当前进程是否是应用的主进程
     * @param context Application Context
     * @return true 表示当前在主进程，false 表示在其他进程
     */
    fun isMainProcess(context: Context): Boolean {
        // If no name can be found, the process is treated as not the main one.
        val currentProcessName = getProcessName(context) ?: return false
        // The main process is named after the package. Components with their own android:process
        // run under a different name.
        val mainProcessName = context.applicationInfo.packageName
        return mainProcessName == currentProcessName
    }

    /**
     * 获取当前进程名称
     * 
     * 方法优先级：
     * 1. 缓存的进程名称（避免重复查询）
     * 2. 在 Android P 及以上使用 Application.getProcessName()
     * 3. 遍历 ActivityManager 的 RunningAppProcesses
     * 4. 读取 /proc/[pid]/cmdline（降级方案）
     * 
     * @param context Application Context
     * @return 当前进程名称，如果获取失败则返回 null
     */
    fun getProcessName(context: Context): String? {
        // 如果已经缓存了进程名称，直接返回
        cachedProcessName?.let {
            // The cache is never cleared. It is per-process, because each process has its own copy
            // of this object.
            return it
        }

        // 方法1：在 Android P (API 28) 及以上使用 Application.getProcessName()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // This method requires API 28, hence the SDK check above. An empty result falls
                // through to the next method.
                val processName = Application.getProcessName()
                if (!processName.isNullOrEmpty()) {
                    cachedProcessName = processName
                    return processName
                }
            } catch (e: Exception) {

            }
        }

        // 方法2：遍历 ActivityManager 的 RunningAppProcesses
        try {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
            activityManager?.let { am ->
                val runningProcesses = am.runningAppProcesses
                if (runningProcesses != null) {
                    for (processInfo in runningProcesses) {
                        // If no entry matches this pid, the lookup falls through to reading /proc.
                        if (processInfo.pid == Process.myPid()) {
                            cachedProcessName = processInfo.processName
                            return processInfo.processName
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
        // 方法3：降级方案 - 读取 /proc/[pid]/cmdline
        return getProcessNameFromProc()
    }

    /**
     * 从 /proc 文件系统读取进程名称（降级方案）
     * @return 进程名称，如果读取失败则返回 null
     */
    private fun getProcessNameFromProc(): String? {
        return try {
            val pid = Process.myPid()
            // cmdline is NUL-separated, and only trailing NULs are stripped here.
            val processName = File("/proc/$pid/cmdline").readText().trim().trimEnd('\u0000')
            
            if (processName.isNotEmpty()) {
                cachedProcessName = processName
                processName
            } else {
                null
            }
        } catch (e: Exception) {
            // Failures are not cached, so a later call retries every method.
            null
        }
    }
}
