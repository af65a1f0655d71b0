// Stand-in for the iFlytek ad SDK, com.iflytek.voiceads: a splash ad. No real ad: it reports loaded, exposure, time over and dismissed.
package com.iflytek.voiceads.poly.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.iflytek.voiceads.poly.listener.IFLYPolySplashListener;

import java.util.HashMap;
import java.util.Map;

public class IFLYPolySplash {
    private final IFLYPolySplashListener listener;
    private final Map<String, Object> params = new HashMap<>();
    private boolean destroyed;

    public IFLYPolySplash(Activity activity, String adUnitId, String appKey, IFLYPolySplashListener listener) {
        this.listener = listener;
    }

    public void setParameter(String key, Object value) {
        params.put(key, value);
    }

    /**
     * Nothing is drawn into container and skipView goes unused; the four callbacks run in one
     * posted main-thread task, skipped if destroy ran first.
     */
    public void loadAndPresentAd(ViewGroup container, View skipView) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (destroyed) return;
            listener.onAdLoaded();
            listener.exposure();
            listener.timeOver();
            listener.adDismiss();
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
