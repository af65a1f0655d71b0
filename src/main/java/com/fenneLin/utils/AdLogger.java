package com.fenneLin.utils;

import android.util.Log;

/**
 * The SDK's log, under one tag prefix.
 */
public class AdLogger {
    private static final String PREFIX = "Ym_";

    public static void log(String tag, String msg) {
        Log.d(PREFIX + tag, msg);
    }

    public static void log(String tag, String msg, Throwable e) {
        Log.d(PREFIX + tag, msg, e);
    }
}
