/*
 * Keeps the app alive after uncaught errors. handlerException runs a nested, restarting message
 * loop on the main thread and installs a default handler that only reports errors raised on other
 * threads. getStackTrace turns a throwable into text.
 */
package com.evvefen.sdk.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.evvefen.sdk.net.EvveFenRxExceptionUtil;
import com.evvefen.sdk.provider.SdkConfig;

import java.io.PrintWriter;
import java.io.StringWriter;

/**
 * 防止单线程接口异常导致APP闪退
 */
public class TryLooperUtil {
    /**
     * 避免单线程函数报错导致崩溃
     **/
    public static void handlerException() {
        // The posted task takes over the main thread by running Looper.loop() inside itself. Later
        // main-thread messages are dispatched from this call, so an exception thrown by any of
        // them lands in the catch below instead of ending the process.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable t) {
                        EvveFenRxExceptionUtil.exceptionHandler(t);
                        try {
                            Activity activity = SdkConfig.INSTANCE.getActivityManager().getTopActivity();
                            if (activity != null) {
                                boolean finishing = activity.isFinishing();
                                if (!finishing) {
                                    String activityName = activity.getClass().getSimpleName();
                                    if (!activityName.equals("MainActivity")) {
                                        activity.finish();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            EvveFenRxExceptionUtil.exceptionHandler(e);
                        }
                    }
                }
            }
        });
        // Replaces any earlier default handler; errors on threads without their own handler are
        // only reported, and that thread still ends.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                EvveFenRxExceptionUtil.exceptionHandler(e);
            }
        });
    }

    public static String getStackTrace(final Throwable throwable) {
        final StringWriter sw = new StringWriter();
        // try-with-resources closes the PrintWriter, and the StringWriter keeps the whole trace,
        // causes included.
        try (final PrintWriter pw = new PrintWriter(sw)) {
            throwable.printStackTrace(pw);
            return sw.toString();
        }
    }
}
