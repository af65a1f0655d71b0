/*
 * Shows a toast with a custom layout at most once per 2.5 seconds, replacing the toast shown
 * before. A static Toast and the time of the last shown toast are shared state. showToast checks
 * the interval, picks a usable context, cancels the old toast and builds a new one from
 * add_bus_toast_view. Calls inside the interval are dropped silently.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.peldetec.yuanzi.module.common.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;

/**
 * @describe 配置Toast
 */
public class ToastAddBusUtils {
    private static Toast toast = null;

    private static String oldMsg;
    private static long lastTime = 0L;

    public synchronized static void showToast(Context context, String message) {
        try {
            long currentTime = System.currentTimeMillis();
            // Calls within 2500 ms of the last shown toast are dropped whatever their message;
            // lastTime advances only when a toast was actually shown, so a failed build lets the
            // next call try at once.
            if (currentTime - lastTime > 2500) {
                Context validContext = getValidContext(context);
                if (validContext == null) return;

                if (toast != null) {
                    try {
                        toast.cancel();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    toast = null;
                }

                toast = getToast(validContext, message);
                if (toast != null) {
                    toast.show();
                    lastTime = currentTime;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static Context getValidContext(Context context) {
        try {
            // Only from API 35 is a live activity preferred, first the tracked current activity
            // and then the given context if it is one; otherwise the given context is returned
            // unchanged.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                if (BaseApplication.getInstance() != null) {
                    Activity activity = AppUtil.INSTANCE.getCurrentActivity();
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        return activity;
                    }
                }
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (!activity.isFinishing() && !activity.isDestroyed()) {
                        return activity;
                    }
                }
            }
            return context;
        } catch (Exception e) {
            e.printStackTrace();
            return context;
        }
    }

    private synchronized static Toast getToast(Context context, String message) {
        try {
            // Assigns the static field as well as returning it, so showToast stores the same
            // object.
            toast = new Toast(context);
            // Centred only below API 30; from API 30 on the system's default position is used.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                toast.setGravity(Gravity.CENTER, 0, 0);
            }

            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams")
            View view = inflater.inflate(R.layout.add_bus_toast_view, null);
            toast.setView(view);

            TextView showTextView = toast.getView().findViewById(R.id.message_view);
            showTextView.setText(message);

            return toast;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
