// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: what a shown ad was.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String geteCPM() {
        return "0";
    }

    @Override
    public String toString() {
        return "AdInfo{" + placementId + "}";
    }
}
