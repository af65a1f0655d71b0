// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api: SDK start. The load manager exists once init has run, as in the real SDK.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static SdkConfig config;
    private static KsLoadManager loadManager;
    private static Context appContext;

    public static boolean init(Context context, SdkConfig cfg) {
        if (context == null || cfg == null) return false;
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        config = cfg;
        if (loadManager == null) loadManager = new KsLoadManager();
        return true;
    }

    public static void start() {
    }

    public static KsLoadManager getLoadManager() {
        return loadManager;
    }

    public static String getAppId() {
        return config == null ? null : config.appId;
    }

    static Context context() {
        return appContext;
    }
}
