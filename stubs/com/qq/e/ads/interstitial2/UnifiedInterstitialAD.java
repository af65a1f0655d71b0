// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: an interstitial. No real ad: a load reports received, cached and rendered; showing
// reports opened, exposed and closed.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.Main;

public class UnifiedInterstitialAD {
    private final UnifiedInterstitialADListener listener;
    private UnifiedInterstitialMediaListener mediaListener;
    private boolean valid;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.listener = listener;
    }

    public void loadAD() {
        Main.post(() -> {
            valid = true;
            listener.onADReceive();
            listener.onVideoCached();
            listener.onRenderSuccess();
        });
    }

    public boolean isValid() {
        return valid;
    }

    public int getAdPatternType() {
        return 1;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener listener) {
        mediaListener = listener;
    }

    public void show() {
        if (!valid) return;
        valid = false;
        Main.post(() -> {
            listener.onADOpened();
            listener.onADExposure();
            listener.onADClosed();
        });
    }

    public void close() {
    }

    public void destroy() {
        valid = false;
    }
}
