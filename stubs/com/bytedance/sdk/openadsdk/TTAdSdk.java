// Stand-in for the Pangle (ByteDance) ad SDK, com.bytedance.sdk.openadsdk: SDK start; no ad network is reached.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {
    private static TTAdManager manager;
    private static TTAdConfig config;

    public static TTAdManager init(Context context, TTAdConfig cfg) {
        config = cfg;
        if (manager == null) manager = new TTAdManager();
        return manager;
    }

    public static boolean isInitSuccess() {
        return manager != null;
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
