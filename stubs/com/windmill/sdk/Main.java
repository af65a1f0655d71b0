// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: the main-thread poster the stand-ins share.
package com.windmill.sdk;

import android.os.Handler;
import android.os.Looper;

public final class Main {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Main() {
    }

    public static void post(Runnable r) {
        HANDLER.post(r);
    }
}
