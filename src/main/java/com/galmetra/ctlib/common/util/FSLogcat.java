package com.galmetra.ctlib.common.util;

import android.util.Log;

/**
 * The CT SDK's log. Debug lines are written only while debugging is on (CTask.setDEBUG); errors
 * always.
 */
public class FSLogcat {
    private static final String TAG = "CTSdk";
    public static boolean DEBUG = false;

    public static void d(String msg) {
        if (DEBUG) Log.d(TAG, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(TAG + tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(TAG + tag, String.valueOf(msg));
    }

    public static void e(String tag, Throwable e) {
        Log.e(TAG + tag, String.valueOf(e.getMessage()), e);
    }
}
