/*
 * Checks whether a fixed local socket name is already taken, or whether ActivityThread's package
 * manager is a dynamic proxy, and clears stored preferences through PrefTool in either case.
 * isDoubleOpen binds an abstract local socket name and records a successful bind in
 * ftSearchDoubleOpen, so later calls skip the bind. isProxyClass reads the sPackageManager field
 * through reflection and tests its class with Proxy.isProxyClass.
 */
package com.peldetec.yuanzi.module.common.helper

import android.net.LocalServerSocket

import com.socks.library.KLog
import com.peldetec.yuanzi.module.common.utils.PrefTool

import java.lang.reflect.Proxy

/**
 * @description 单例
 */

object SingleLoginManager {

    /**
     * instance just returns the object itself, so the lazy wrapper creates nothing separate.
     */
    val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        SingleLoginManager
    }

    /**
     * This stays empty until a bind succeeds. Once it is set, isDoubleOpen returns false without
     * binding again.
     */
    var ftSearchDoubleOpen = ""

    fun isDoubleOpen(): Boolean {
        try {
            if (ftSearchDoubleOpen.isEmpty()) {
                // If the name is already bound, this constructor throws and the catch reports a
                // double open.
                val localServerSocket = LocalServerSocket("checkDoubleOpen")
                ftSearchDoubleOpen = "checkDoubleOpen"
                KLog.e("---","---")
            }
            return false
        }catch (e:Exception) {
            // Stored preferences are cleared before returning true.
            PrefTool.clear()
            KLog.e("isDoubleOpen", e.message)
            return true
        }
    }

    fun isProxyClass(): Boolean {
        try {
            val activityThreadClz = Class.forName("android.app.ActivityThread")
            val currentActivityMethod = activityThreadClz.getDeclaredMethod("currentActivityThread")
            // Invoking the static currentActivityThread with a null receiver returns the current
            // ActivityThread.
            val currentActivityObj = currentActivityMethod.invoke(null)
            val mIActivityManagerField = activityThreadClz.getDeclaredField("sPackageManager")
            // The field is not public, so access checks must be turned off before reading it.
            mIActivityManagerField.isAccessible = true
            val mIActivityManager = mIActivityManagerField.get(currentActivityObj)
            // A dynamic proxy here clears prefs and returns true. A reflection failure finds no
            // proxy, so it returns false and keeps the prefs.
            if (Proxy.isProxyClass(mIActivityManager!!.javaClass)) {
                PrefTool.clear()
                KLog.e("isProxyClass" ,"---isProxyClass")
                return true
            }
            return false
        }catch (e:Exception) {
            KLog.e("isProxyClass", e.message)
            return false
        }
    }
}
