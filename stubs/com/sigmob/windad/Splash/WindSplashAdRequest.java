// Stand-in for the Sigmob ad SDK, com.sigmob.windad: a splash request.
package com.sigmob.windad.Splash;

import java.util.Map;

public class WindSplashAdRequest {
    private final String placementId;
    private boolean disableAutoHideAd;
    private int fetchDelay;

    /**
     * userId and options are ignored here, while the SDK's request keeps them.
     */
    public WindSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean getDisableAutoHideAd() {
        return disableAutoHideAd;
    }

    public void setDisableAutoHideAd(boolean disable) {
        disableAutoHideAd = disable;
    }

    public int getFetchDelay() {
        return fetchDelay;
    }

    public void setFetchDelay(int seconds) {
        fetchDelay = seconds;
    }
}
