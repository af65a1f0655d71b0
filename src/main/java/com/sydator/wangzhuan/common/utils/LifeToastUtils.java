/*
 * Shows toasts against the LifeSdk application context and keeps only the latest one, cancelling
 * any toast still showing before a new one appears. Failures while building or showing a toast go
 * to LifeRxExceptionUtil.exceptionHandler instead of propagating. The overloads drop empty text or
 * a zero resource id and show the rest for the long duration.
 */
package com.sydator.wangzhuan.common.utils;

import android.widget.Toast;

import com.sydator.wangzhuan.common.init.LifeSdk;
import com.sydator.wangzhuan.common.net.LifeRxExceptionUtil;

public class LifeToastUtils {

    /**
     * The most recent toast, kept so that it can be cancelled when a new message arrives or
     * cancel() is called.
     */
    private static Toast mToast;

    public static void showToast(CharSequence msg, int drutation) {
        try {
            if(LifeSdk.mApplication == null){
                return;
            }
            try {
                if (mToast != null) {
                    // Cancelling first makes a new message replace the current toast immediately
                    // instead of queueing behind it.
                    mToast.cancel();
                }
                mToast = Toast.makeText(LifeSdk.mApplication, msg, drutation);
                mToast.show();
            } catch (Exception e) {
                LifeRxExceptionUtil.exceptionHandler(e);
                e.printStackTrace();
            }
        } catch (Exception e) {
            LifeRxExceptionUtil.exceptionHandler(e);
            e.printStackTrace();
        }
    }

    /**
     * Despite the short name, this uses LENGTH_LONG, the same as showToastLong.
     */
    public static void showToast(final CharSequence msg) {
        if (msg == null || msg.length() == 0)
            return;
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToastLong(final CharSequence msg) {
        if (msg == null || msg.length() == 0)
            return;
        showToast(msg, Toast.LENGTH_LONG);
    }

    public static void showToast(final int msg) {
        // 0 is treated as no resource id. The application check is needed because the id is
        // resolved through its resources.
        if (msg == 0 || LifeSdk.mApplication == null)
            return;
        showToast(LifeSdk.mApplication.getResources().getString(msg), Toast.LENGTH_LONG);
    }

    public static void cancel() {
        if (mToast != null)
            mToast.cancel();
    }

}
