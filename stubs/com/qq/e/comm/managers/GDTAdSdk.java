// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: SDK start; no ad network is reached.
package com.qq.e.comm.managers;

import android.content.Context;

public class GDTAdSdk {
    private static String appId;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static String getAppId() {
        return appId;
    }
}
