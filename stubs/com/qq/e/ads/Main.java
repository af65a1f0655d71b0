// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: the main-thread poster the stand-ins share.
package com.qq.e.ads;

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
