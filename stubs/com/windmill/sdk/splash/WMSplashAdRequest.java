// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: a splash request.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    private final String placementId;
    private final String userId;
    private final Map<String, Object> options;
    private boolean disableAutoHideAd;

    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
        this.userId = userId;
        this.options = options;
    }

    public String getPlacementId() {
        return placementId;
    }

    public boolean getDisableAutoHideAd() {
        return disableAutoHideAd;
    }

    /**
     * Only stored here: the stub WMSplashAd never reads this flag.
     */
    public void setDisableAutoHideAd(boolean disable) {
        disableAutoHideAd = disable;
    }
}
