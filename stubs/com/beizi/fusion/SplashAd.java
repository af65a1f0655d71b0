// Stand-in for the BeiZi ad SDK, com.beizi.fusion: a splash ad. No real ad: a load reports loaded; showing reports shown, a last tick
// and closed.
package com.beizi.fusion;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final AdListener listener;
    private boolean loaded;

    public SplashAd(Context context, View skipView, String posId, AdListener listener, long timeoutMillis) {
        this.listener = listener;
    }

    public void loadAd(int widthPx, int heightPx) {
        MAIN.post(() -> {
            loaded = true;
            listener.onAdLoaded();
        });
    }

    public void show(ViewGroup container) {
        if (!loaded) return;
        loaded = false;
        MAIN.post(() -> {
            listener.onAdShown();
            listener.onAdTick(0);
            listener.onAdClosed();
        });
    }

    public void reportNotShow() {
    }

    public void cancel(Context context) {
    }
}
