// Stand-in for the iFlytek ad SDK, com.iflytek.voiceads: SDK start.
package com.iflytek.voiceads.poly;

import android.content.Context;

public class IFLYPolyBase {
    private static boolean initialized;

    public static void init(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
