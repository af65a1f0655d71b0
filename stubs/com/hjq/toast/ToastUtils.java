// Stands in for Toaster's ToastUtils (com.hjq.toast), which no registry serves (JitPack only):
// keeps the application its toasts are to be shown with.
package com.hjq.toast;

import android.app.Application;

public final class ToastUtils {

    private static Application application;

    private ToastUtils() {
    }

    public static void init(Application app) {
        application = app;
    }
}
