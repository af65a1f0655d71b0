package com.galmetra.ctlib.common;

import android.content.Context;

/**
 * The application context the CT SDK runs with, set when the SDK is built (CTask.build).
 */
public class BaseApp {
    public static Context mContext;

    public static void init(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
