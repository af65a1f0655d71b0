/*
 * Static helpers show text or string resources through the one toast held in mToast, using
 * SdkConfig's context.
 */
package com.evvefen.sdk.utils;

import android.widget.Toast;

import com.evvefen.sdk.provider.SdkConfig;

/**
 * Keeps one shared toast, so a new message replaces the one showing.
 */
public class ToastUtils {

    private static Toast mToast;

    public static void showToast(CharSequence msg) {
        showToast(msg, Toast.LENGTH_SHORT);
    }

    /**
     * duration is Toast's: LENGTH_SHORT (0) or LENGTH_LONG (1).
     */
    public static void showToast(CharSequence msg, int duration) {
        // Null or empty text shows nothing and leaves the current toast on screen.
        if (msg == null || msg.length() == 0) {
            return;
        }
        // Exceptions, such as an unset SdkConfig context, are printed rather than thrown.
        try {
            if (mToast != null) {
                mToast.cancel();
            }
            mToast = Toast.makeText(SdkConfig.INSTANCE.getContext(), msg, duration);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showToast(int resId) {
        // Resource id 0 is skipped, because no resource has that id.
        if (resId == 0) {
            return;
        }
        showToast(SdkConfig.INSTANCE.getContext().getString(resId));
    }
}
