/*
 * Interstitial base that keeps the placement id, config and interaction listener. It registers
 * itself with AdTracker under the config key when built. Subclasses supply loadAd, and destroy
 * reverses the registration.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmInterstitialAd;
import com.fenneLin.YmLoadManager;

public abstract class BaseInterstitialAd implements YmInterstitialAd, AdComponent {
    protected String placementId;
    protected AdConfig adInfo;
    protected YmInterstitialAd.InterstitialAdInteractionListener listener;

    public BaseInterstitialAd(String placementId, AdConfig adInfo) {
        this.placementId = placementId;
        this.adInfo = adInfo;
        // adInfo must be non-null here, because its key is read during construction.
        AdTracker.register(adInfo.getKey(), this);
    }

    @Override
    public AdConfig getAdConfig() {
        return adInfo;
    }

    @Override
    public String getPlacementId() {
        return placementId;
    }

    abstract void loadAd(Activity activity, YmLoadManager.InterstitialAdListener listener);

    @Override
    public void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void trackStart() {
        AdTracker.trackStart(adInfo);
    }

    @Override
    public void destroy() {
        // Fields are cleared before unregistering and any throwable is swallowed, so destroy may
        // be called again: a second call finds info null and skips unregister.
        try {
            AdConfig info = adInfo;
            adInfo = null;
            listener = null;
            if (info != null) {
                AdTracker.unregister(info.getKey());
            }
        } catch (Throwable e) {
        }
    }
}
