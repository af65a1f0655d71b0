/* Stand-in for the Toaster library (com.hjq.toast, not served): shows short toasts with the
 * application it was given. */
package com.hjq.toast;

import android.app.Application;
import android.widget.Toast;

public class ToastUtils {
    private static Application application;

    public static void init(Application app) {
        application = app;
    }

    public static void show(CharSequence text) {
        if (application != null && text != null && text.length() > 0) {
            Toast.makeText(application, text, Toast.LENGTH_SHORT).show();
        }
    }
}
