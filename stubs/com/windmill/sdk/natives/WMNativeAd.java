// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: the native ad loader. No real ad: a load gives the asked number of plain ads.
package com.windmill.sdk.natives;

import android.content.Context;

import com.windmill.sdk.Main;
import com.windmill.sdk.WindMillError;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAd {
    private final WMNativeAdRequest request;
    private List<WMNativeAdData> ads;

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.request = request;
    }

    public void loadAd(NativeAdLoadListener listener) {
        Main.post(() -> {
            List<WMNativeAdData> list = new ArrayList<>();
            for (int i = 0; i < Math.max(1, request.adCount); i++) list.add(new WMNativeAdData(request.placementId, i));
            ads = list;
            listener.onFeedAdLoad(request.placementId);
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return ads;
    }

    public void destroy() {
        if (ads != null) for (WMNativeAdData ad : ads) ad.destroy();
        ads = null;
    }
}
