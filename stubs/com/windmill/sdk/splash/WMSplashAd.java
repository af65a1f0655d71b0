// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: a splash ad. No real ad: it reports loaded, presented and closed.
package com.windmill.sdk.splash;

import android.app.Activity;
import android.view.ViewGroup;

import com.windmill.sdk.Main;
import com.windmill.sdk.models.AdInfo;

public class WMSplashAd {
    private final WMSplashAdRequest request;
    private final WMSplashAdListener listener;

    public WMSplashAd(Activity activity, WMSplashAdRequest request, WMSplashAdListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAdAndShow(ViewGroup container) {
        Main.post(() -> {
            AdInfo info = new AdInfo(request.getPlacementId());
            listener.onSplashAdSuccessLoad(request.getPlacementId());
            listener.onSplashAdSuccessPresent(info);
            listener.onSplashClosed(info, null);
        });
    }

    public void destroy() {
    }
}
