/*
 * Reward-ad base that turns player events into AdTracker reports and listener callbacks.
 * showRewardAd marks the ad shown, hands its AdConfig to RewardAdProxyActivity2, then records a
 * start. The event methods each track an event code before forwarding to the registered listener.
 * Close and error both end in destroy, which clears adInfo and the listener, so isAdEnable reads
 * false afterwards.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmRewardAd;
import com.fenneLin.activityComm.RewardAdProxyActivity2;

public abstract class AbstractRewardAd extends BaseRewardAd {
    protected boolean loaded;

    public AbstractRewardAd(String placementId, AdConfig adInfo) {
        super(placementId, adInfo);
    }

    @Override
    public boolean isAdEnable() {
        // True while the config is held and the ad has not been shown; destroy nulls adInfo, so a
        // destroyed ad also reads false.
        return adInfo != null && !shown;
    }

    public abstract void showAd(Activity activity);

    @Override
    public void showRewardAd(Activity activity) {
        // A repeat show returns silently, while an ad that was never shown but is disabled, for
        // example after destroy, gets an error callback below.
        if (shown) {
            return;
        }
        if (isAdEnable()) {
            try {
                // Set before launching, so if the start throws, a later call still returns at the
                // guard above; this failed start falls through to notifyError.
                shown = true;
                RewardAdProxyActivity2.start(activity, adInfo);
                reportStart();
                return;
            } catch (Throwable e) {
            }
        }
        // Reached when the ad is disabled or the launch threw; notifyError also destroys the ad.
        notifyError();
    }

    public boolean isLoaded() {
        return loaded;
    }

    private void reportStart() {
        AdTracker.trackStart(adInfo);
    }

    @Override
    public void onClose(boolean isUser) {
        AdTracker.trackEvent(adInfo, AdComponent.AdEvent.EVENT_CLOSE.getCode());
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                // Listener exceptions are swallowed here and in every callback, so a throwing host
                // callback cannot skip the destroy that follows or stop tracking.
                listener.onAdClose();
            } catch (Throwable e) {
            }
        }
        // Close is terminal: the listener hears it first, then destroy drops the config and
        // listener and unregisters from AdTracker.
        destroy();
    }

    @Override
    public void onSkip(boolean isVideo, boolean isUser) {
        AdTracker.trackEvent(adInfo, AdComponent.AdEvent.EVENT_SKIP.getCode());
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                listener.onAdSkipped();
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Readiness triggers neither tracking nor a callback in this class.
     */
    @Override
    public void onReady() {
    }

    public void notifyError() {
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                listener.onAdError();
            } catch (Throwable e) {
            }
        }
        // Error is terminal, like close, so no further callbacks reach a listener afterwards.
        destroy();
    }

    @Override
    public void onComplete(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdComponent.AdEvent.EVENT_COMPLETE.getCode());
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                listener.onAdComplete();
            } catch (Throwable e) {
            }
        }

    }

    @Override
    public void onReward(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdComponent.AdEvent.EVENT_REWARD.getCode());
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                listener.onRewardVerify();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onShow(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdComponent.AdEvent.EVENT_SHOW.getCode());
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                listener.onAdShow();
            } catch (Throwable e) {
            }
        }
    }

    @Override
    public void onClick(boolean isVideo) {
        AdTracker.trackEvent(adInfo, AdComponent.AdEvent.EVENT_CLICK.getCode());
        YmRewardAd.RewardAdInteractionListener listener = this.listener;
        if (listener != null) {
            try {
                listener.onAdClick();
            } catch (Throwable e) {
            }
        }
    }

}
