/* Stand-in for Tencent TUICore's ToastUtil (com.tencent.qcloud.tuicore, not served): a short
 * toast on the main thread. */
package com.tencent.qcloud.tuicore.util;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(final String message) {
        HANDLER.post(() -> {
            Application app = currentApplication();
            if (app != null) {
                Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    private static Application currentApplication() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return null;
        }
    }
}
