// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: a splash ad. No real ad: it reports loaded, cached, presented, exposed and dismissed.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;

public class SplashAd {
    private final SplashInteractionListener listener;
    private String appSid;

    public SplashAd(Context context, String posId, SplashInteractionListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public void loadAndShow(ViewGroup container) {
        Main.post(() -> {
            listener.onADLoaded();
            listener.onAdCacheSuccess();
            listener.onAdPresent();
            listener.onAdExposed();
            listener.onAdDismissed();
        });
    }

    public void destroy() {
    }
}
