/*
 * Shows a short toast through BaseApp's context, doing nothing while that context is null; from
 * another thread the toast is posted to the UI thread.
 */
package com.galmetra.ctlib.common.util;

import android.widget.Toast;

import com.galmetra.ctlib.common.BaseApp;

/**
 * A short toast from any thread.
 */
public class ToastUtil {
    public static void show(String msg) {
        if (BaseApp.mContext == null) return;
        RunUtils.runOnUiThread(() -> Toast.makeText(BaseApp.mContext, msg, Toast.LENGTH_SHORT).show());
    }
}
