// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: an interstitial. No real ad: a load succeeds; showing reports play start, play end
// and closed.
package com.windmill.sdk.interstitial;

import android.app.Activity;

import com.windmill.sdk.Main;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMInterstitialAd {
    private final WMInterstitialAdRequest request;
    private WMInterstitialAdListener listener;
    private boolean ready;

    public WMInterstitialAd(Activity activity, WMInterstitialAdRequest request) {
        this.request = request;
    }

    public void setInterstitialAdListener(WMInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Main.post(() -> {
            ready = true;
            if (listener != null) listener.onInterstitialAdLoadSuccess(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * The activity and options are ignored and no view is put on screen, whereas the ToBid SDK
     * displays the ad over the given activity.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) return;
        ready = false;
        Main.post(() -> {
            WMInterstitialAdListener l = listener;
            if (l == null) return;
            AdInfo info = new AdInfo(request.getPlacementId());
            l.onInterstitialAdPlayStart(info);
            l.onInterstitialAdPlayEnd(info);
            l.onInterstitialAdClosed(info);
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
