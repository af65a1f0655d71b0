/*
 * Reward-ad base holding the placement id, config, listener and a shown flag. It registers with
 * AdTracker under the config key when built and unregisters in destroy; subclasses supply loadAd.
 */
package com.fenneLin.ad;

import com.fenneLin.YmLoadManager;
import com.fenneLin.YmRewardAd;

public abstract class BaseRewardAd implements YmRewardAd, AdComponent {
    protected boolean shown = false;
    protected String placementId;
    protected AdConfig adInfo;
    protected YmRewardAd.RewardAdInteractionListener listener;

    public BaseRewardAd(String placementId, AdConfig adInfo) {
        this.placementId = placementId;
        this.adInfo = adInfo;
        // A null adInfo fails here, so every reward ad starts with a config.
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

    abstract void loadAd(YmLoadManager.RewardAdListener listener);

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void trackStart() {
        AdTracker.trackStart(adInfo);
    }

    @Override
    public void destroy() {
        // Copy first, then null the fields, so repeat calls skip unregister; unlike the
        // interstitial base, exceptions here are not caught.
        AdConfig info = adInfo;
        adInfo = null;
        listener = null;
        if (info != null) {
            AdTracker.unregister(info.getKey());
        }
    }
}
