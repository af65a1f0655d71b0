// Stand-in for the AdSet SDK, com.kc.openset: SDK start, which succeeds.
package com.kc.openset.config;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.kc.openset.config.controller.OSETCustomController;
import com.kc.openset.listener.OSETInitListener;

public class OSETSDK {
    private static final OSETSDK INSTANCE = new OSETSDK();
    private OSETCustomController controller;
    private boolean initialized;

    public static OSETSDK getInstance() {
        return INSTANCE;
    }

    public OSETSDK setCustomController(OSETCustomController controller) {
        this.controller = controller;
        return this;
    }

    /**
     * application and appKey are ignored; onSuccess runs later on the main thread, and onError is
     * never called.
     */
    public void init(Application application, String appKey, OSETInitListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (listener != null) listener.onSuccess();
        });
    }
}
