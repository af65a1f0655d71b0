// Stand-in for the Sigmob ad SDK, com.sigmob.windad: a splash ad. No real ad: it reports loaded, shown and closed.
package com.sigmob.windad.Splash;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

public class WindSplashAD {
    private final WindSplashAdRequest request;
    private final WindSplashADListener listener;

    public WindSplashAD(WindSplashAdRequest request, WindSplashADListener listener) {
        this.request = request;
        this.listener = listener;
    }

    public void loadAndShow(ViewGroup container) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = request.getPlacementId();
            listener.onSplashAdLoadSuccess(id);
            listener.onSplashAdShow(id);
            listener.onSplashAdClose(id);
        });
    }
}
