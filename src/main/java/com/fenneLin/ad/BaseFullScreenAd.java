/*
 * Holds the one-shot show state of an interstitial. loaded is set by notifyLoaded, and shown is
 * set on the first successful showInterstitialAd. The ad is showable only between those two
 * points. Platform callbacks go to AdTracker and AdStatReporter first and then to the host's
 * interaction listener, and a close destroys the ad.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmInterstitialAd;
import com.fenneLin.YmLoadManager;

/**
 * An interstitial shown full screen, once. The platform subclass loads and shows it and reports
 * its events through onShow, onClick and onClose, which reach the host's listener.
 */
public abstract class BaseFullScreenAd extends BaseInterstitialAd {
    protected boolean shown;
    protected boolean loaded;

    public BaseFullScreenAd(String placementId, AdConfig adInfo) {
        super(placementId, adInfo);
    }

    public abstract void showAd(Activity activity);

    @Override
    public boolean isAdEnable() {
        // True only after notifyLoaded and before the first show. A failed load never sets loaded,
        // so it stays false.
        return adInfo != null && loaded && !shown;
    }

    @Override
    public void showInterstitialAd(Activity activity) {
        if (isAdEnable()) {
            // shown is set before showAd, so a repeated call made during or after the show takes
            // the onAdError path.
            shown = true;
            trackStart();
            showAd(activity);
            return;
        }
        // Copying the listener into a local makes the null check and the call use the same
        // reference.
        YmInterstitialAd.InterstitialAdInteractionListener listener = this.listener;
        if (listener != null) {
            listener.onAdError();
        }
    }

    void notifyLoaded(YmLoadManager.InterstitialAdListener listener) {
        loaded = true;
        AdStatReporter.getInstance().reportLoad(adInfo, 0);
        if (listener != null) {
            listener.onInterstitialAdLoad(this);
        }
    }

    /**
     * Failures are counted and reported as AD_UPSTREAM_NO_FILL, with the upstream text appended to
     * the code's message.
     */
    void notifyLoadError(YmLoadManager.InterstitialAdListener listener, String msg) {
        AdStatReporter.getInstance().reportLoad(adInfo, 1);
        if (listener != null) {
            AdErrorCode code = AdErrorCode.AD_UPSTREAM_NO_FILL;
            listener.onError(code.getCode(), code.getMessage() + msg);
        }
    }

    @Override
    public void onShow(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdEvent.EVENT_SHOW.getCode());
        AdStatReporter.getInstance().reportShow(adInfo);
        YmInterstitialAd.InterstitialAdInteractionListener listener = this.listener;
        if (listener != null) {
            listener.onAdShow();
        }
    }

    @Override
    public void onClick(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdEvent.EVENT_CLICK.getCode());
        AdStatReporter.getInstance().reportClick(adInfo);
        YmInterstitialAd.InterstitialAdInteractionListener listener = this.listener;
        if (listener != null) {
            listener.onAdClick();
        }
    }

    @Override
    public void onClose(boolean isUser) {
        AdTracker.trackEvent(adInfo, AdEvent.EVENT_CLOSE.getCode());
        YmInterstitialAd.InterstitialAdInteractionListener listener = this.listener;
        if (listener != null) {
            listener.onAdClose();
        }
        // destroy runs after the host's onAdClose, so the host hears the close before the ad is
        // released.
        destroy();
    }

    @Override
    public void onSkip(boolean isVideo, boolean isUser) {
        // Skip and complete are only tracked and do not reach the host listener.
        AdTracker.trackEvent(adInfo, AdEvent.EVENT_SKIP.getCode());
    }

    @Override
    public void onComplete(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdEvent.EVENT_COMPLETE.getCode());
    }

    /**
     * Reward and ready have no meaning for an interstitial and are ignored.
     */
    @Override
    public void onReward(boolean isVideo) {
    }

    @Override
    public void onReady() {
    }
}
