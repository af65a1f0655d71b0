package com.fenneLin.ad;

/**
 * One ad to load: the upstream platform's app id and code (position) id for a placement. key is
 * unique per loaded ad, so the proxy activity can find the ad again through AdTracker.
 */
public class AdConfig {
    private static int sNext;

    private final String key;
    private final String placementId;
    private final String appId;
    private final String codeId;

    public AdConfig(String placementId, String appId, String codeId) {
        synchronized (AdConfig.class) {
            this.key = placementId + "#" + (++sNext);
        }
        this.placementId = placementId;
        this.appId = appId;
        this.codeId = codeId;
    }

    public String getKey() {
        return key;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAppId() {
        return appId;
    }

    public String getCodeId() {
        return codeId;
    }
}
