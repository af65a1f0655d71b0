package com.galmetra.ctlib.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code with its failures logged instead of thrown, and hands code to the UI thread.
 */
public class RunUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void run(Runnable runnable) {
        try {
            runnable.run();
        } catch (Throwable e) {
            FSLogcat.e("RunUtils", e);
        }
    }

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            MAIN.post(runnable);
        }
    }
}
