package com.fenneLin.core;

import android.content.Context;

/**
 * The application context the SDK was set up with (YmConfig.init).
 */
public class AppContext {
    private static Context sContext;

    public static void init(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getContext() {
        return sContext;
    }
}
