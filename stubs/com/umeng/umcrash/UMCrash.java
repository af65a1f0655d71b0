// Stand-in for the Umeng crash SDK (com.umeng.umcrash.UMCrash): custom logs go to the Android log,
// with the text of the registered callback, instead of to Umeng.
package com.umeng.umcrash;

import android.util.Log;

public class UMCrash {
    private static final String TAG = "UMCrash";
    private static UMCrashCallback callback;

    public static void registerUMCrashCallback(UMCrashCallback cb) {
        callback = cb;
    }

    public static void generateCustomLog(Throwable e, String type) {
        Log.e(TAG, type + extra(), e);
    }

    public static void generateCustomLog(String log, String type) {
        Log.e(TAG, type + extra() + "\n" + log);
    }

    private static String extra() {
        String text = callback == null ? null : callback.onCallback();
        return text == null ? "" : " [" + text + "]";
    }
}
