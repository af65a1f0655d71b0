// Stand-in for the Pangle (ByteDance) ad SDK, com.bytedance.sdk.openadsdk: a feed ad's material. The stand-in's ad has no image (an empty url), so nothing is fetched.
package com.bytedance.sdk.openadsdk;

import java.util.ArrayList;
import java.util.List;

public class TTFeedAd {
    private final String title;
    private final List<TTImage> images = new ArrayList<>();

    TTFeedAd(String codeId, int index) {
        title = "Ad " + codeId + "-" + index;
        images.add(new TTImage(0, 0, ""));
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return "";
    }

    public List<TTImage> getImageList() {
        return images;
    }

    public TTImage getIcon() {
        return null;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_LANDING_PAGE;
    }

    public int getImageMode() {
        return TTAdConstant.IMAGE_MODE_LARGE_IMG;
    }
}
