/*
 * Shows toast messages from any thread by posting the work to the main looper when the caller is
 * elsewhere. A single static toast reference is shared by every display path, so each new toast
 * cancels the one before it and at most one toast from this class is visible at a time. The
 * context comes from the current activity while it is still alive, or otherwise from the
 * application-wide context. Errors while building or showing a toast are caught and printed rather
 * than passed to the caller.
 */
package com.peldetec.yuanzi.module.common.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lorrovia.resource.R;
import com.peldetec.yuanzi.module.common.base.BaseApplication;
import com.peldetec.yuanzi.module.common.global.GlobalContextKt;

import es.dmoral.toasty.Toasty;

/**
 * @description 工具类 - ToastUtils
 */

public class ToastUtils {
    public ToastUtils() {
    }

    /**
     * Holds the last toast shown by doShowToast or doCenterToast; cancelToast cancels it and
     * resets it to null, both for a replacement and for the public cancel().
     */
    private static Toast mToast;

    /**
     * @method showToastOnUi
     * @description 在UI线程中显示Toast（如果不在主线程，会自动切换到主线程）
     */
    public static void showToastOnUi(CharSequence text) {
        // Delegates to the one-argument showToast, so null or empty text is dropped there and the
        // toast uses LENGTH_LONG; that method also checks the thread again.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // 如果不在主线程，切换到主线程并显示
            new Handler(Looper.getMainLooper()).post(() -> showToast(text));
        } else {
            // 如果已经在主线程，直接显示
            showToast(text);
        }
    }

    /**
     * @method showToast
     * @description 显示自定义时长的toast
     */
    public static void showToast(final CharSequence text, final int duration) {
        // Null or empty text returns before any thread switch, so no Runnable is posted for it.
        if (text == null || text.length() == 0) {
            return;
        }

        try {
            // Off the main thread the display is posted and the method returns at once, so the
            // toast appears only after the caller has moved on.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                // 如果不在主线程，切换到主线程并显示
                new Handler(Looper.getMainLooper()).post(() -> doShowToast(text, duration));
                return;
            }

            // 如果已经在主线程，直接显示
            doShowToast(text, duration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void doShowToast(CharSequence text, int duration) {
        try {
            Context context = getValidContext();
            if (context == null) return;
            
            // Cancelling before creating means rapid calls show only the latest text instead of
            // queueing one toast after another.
            cancelToast();
            mToast = Toast.makeText(context, text, duration);
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void cancelToast() {
        if (mToast != null) {
            try {
                mToast.cancel();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                mToast = null;
            }
        }
    }

    private static Context getValidContext() {
        try {
            if (BaseApplication.getInstance() != null) {
                Activity activity = AppUtil.INSTANCE.getCurrentActivity();
                // A finishing or destroyed activity is skipped in favour of the application-wide
                // context.
                if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                    return activity;
                }
            }
            // Also reached when BaseApplication.getInstance() is null, with no activity lookup.
            return GlobalContextKt.globalContext();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * @method showToast
     * @description 显示长时间的toast
     */
    public static void showToast(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        showToast(text, Toast.LENGTH_LONG);
    }

    /**
     * @method showShortToast
     * @description 显示短的toast
     */
    public static void showShortToast(final CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        showToast(text, Toast.LENGTH_SHORT);
    }

    /**
     * @method showToast
     * @description 显示toast
     */
    public static void showToast(final int stringId) {
        // A stringId of 0 means no resource and is ignored; unlike showToast(CharSequence), this
        // overload uses LENGTH_SHORT, and the string lookup runs on the calling thread before any
        // switch to the main thread.
        if (stringId != 0) {
            showToast(GlobalContextKt.globalContext().getResources().getString(stringId), Toast.LENGTH_SHORT);
        }
    }

    /**
     * @method cancel
     * @description 关闭Toast
     */
    public static void cancel() {
        cancelToast();
    }

    /**
     * Unlike showToast, no null or empty check is made here before posting.
     */
    public static void centerToast(final CharSequence text) {
        try {
            if (Looper.myLooper() != Looper.getMainLooper()) {
                new Handler(Looper.getMainLooper()).post(() -> doCenterToast(text));
            } else {
                doCenterToast(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void doCenterToast(CharSequence text) {
        try {
            // Here the previous toast is cancelled before the context check, so it is dismissed
            // even when no context is found and nothing new is shown.
            cancelToast();
            Context context = getValidContext();
            if (context == null) return;
            
            // Builds a Toasty custom toast with no icon, the black colour resource as the tint and
            // the white one as the text colour, at short duration; any failure is silently
            // ignored.
            mToast = Toasty.custom(context, text, null,
                    context.getResources().getColor(R.color.black),
                    context.getResources().getColor(R.color.white),
                    Toast.LENGTH_SHORT, false, true);
            mToast.show();
        } catch (Exception ignored) {
        }
    }
}
