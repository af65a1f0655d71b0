// Stand-in for the Octopus ad SDK, com.octopus.ad: SDK start and settings.
package com.octopus.ad;

import android.content.Context;

public class Octopus {
    private static String appId;
    private static boolean downloadDirect;
    private static int timeout;

    public static void init(Context context, String id) {
        appId = id;
    }

    public static void setIsDownloadDirect(boolean direct) {
        downloadDirect = direct;
    }

    public static void setTimeout(int millis) {
        timeout = millis;
    }
}
