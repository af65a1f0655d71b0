// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: the main-thread poster the stand-ins share.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

final class Main {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    private Main() {
    }

    static void post(Runnable r) {
        HANDLER.post(r);
    }
}
