/*
 * Splash base that gates showing. showSplashAd renders only while the ad has a config and has not
 * yet been shown, then marks it shown; otherwise it reports onAdError to the listener. Subclasses
 * load the ad and draw it into the container.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.ViewGroup;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmSplashAd;

public abstract class BaseSplashAd implements YmSplashAd {
    protected boolean shown;
    protected SplashAdInteractionListener listener;
    protected AdConfig adInfo;

    public BaseSplashAd(AdConfig adInfo) {
        this.adInfo = adInfo;
    }


    abstract void loadAd(Activity activity, YmLoadManager.SplashAdListener listener);


    abstract void renderSplash(ViewGroup container);


    @Override
    public boolean isAdEnable() {
        return adInfo != null && !shown;
    }

    @Override
    public void setSplashAdInteractionListener(SplashAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showSplashAd(ViewGroup container) {
        if (isAdEnable()) {
            renderSplash(container);
            // Set after rendering, so a second showSplashAd call takes the error branch even if
            // rendering added nothing.
            this.shown = true;
        } else {
            // Local copy keeps the null check and the call on the same reference.
            SplashAdInteractionListener listener = this.listener;
            if (listener != null) {
                listener.onAdError();
            }
        }
    }
}
