// Stand-in for the AdGain SDK, com.adgain.sdk: SDK start, which succeeds.
package com.adgain.sdk;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.adgain.sdk.api.AdGainSdkConfig;

public class AdGainSdk {
    private static final AdGainSdk INSTANCE = new AdGainSdk();
    private boolean personalizedAdvertisingOn;
    private boolean initialized;

    public static AdGainSdk getInstance() {
        return INSTANCE;
    }

    public void setPersonalizedAdvertisingOn(boolean on) {
        personalizedAdvertisingOn = on;
    }

    /**
     * This stub always reports success on the main thread, whatever the app id, while the real SDK
     * can report failure through onFail.
     */
    public void init(Application application, AdGainSdkConfig config) {
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            if (config.getInitCallback() != null) config.getInitCallback().onSuccess();
        });
    }
}
