/*
 * Every entry point drops null or empty text, and the resource-id variant turns the id into text
 * and goes through showToast. showToast catches any exception from making or showing the toast,
 * while showToastLong instead returns early when LifeSdk.mApplication is null.
 */
package com.lannotor.video.common.utils;

import android.widget.Toast;

import com.lannotor.video.common.init.LifeSdk;

/**
 * Keeps one shared toast, so a new message replaces the one showing.
 */
public class LiveToastUtils {

    private static Toast mToast;

    public static void showToast(CharSequence msg) {
        if (msg == null || msg.length() == 0) {
            return;
        }
        try {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(LifeSdk.mApplication, msg, Toast.LENGTH_SHORT);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToastLong(CharSequence msg) {
        if (msg == null || msg.length() == 0 || LifeSdk.mApplication == null) {
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(LifeSdk.mApplication, msg, Toast.LENGTH_LONG);
        mToast.show();
    }

    /**
     * 0 is skipped before the lookup because it is never a valid resource id.
     */
    public static void showToast(int resId) {
        if (resId == 0) {
            return;
        }
        showToast(LifeSdk.mApplication.getString(resId));
    }
}
