// Stands in for the Alibaba Baichuan (Taobao) auth SDK's CommonUtils, which no registry serves:
// its toast, shown with the running application as the real SDK shows it with its kept context.
package com.ali.auth.third.core.util;

import android.app.ActivityThread;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class CommonUtils {

    public static void toast(String message) {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
    }
}
