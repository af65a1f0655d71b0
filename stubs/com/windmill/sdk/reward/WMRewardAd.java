// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: a rewarded video. No real ad: a load succeeds; showing reports play start, reward,
// play end and closed.
package com.windmill.sdk.reward;

import android.app.Activity;

import com.windmill.sdk.Main;
import com.windmill.sdk.models.AdInfo;

import java.util.HashMap;

public class WMRewardAd {
    private final WMRewardAdRequest request;
    private WMRewardAdListener listener;
    private boolean ready;

    public WMRewardAd(Activity activity, WMRewardAdRequest request) {
        this.request = request;
    }

    public void setRewardedAdListener(WMRewardAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        Main.post(() -> {
            ready = true;
            if (listener != null) listener.onVideoAdLoadSuccess(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Unlike the real SDK, no video plays here: the reward is always granted and all four
     * callbacks run in one posted task.
     */
    public void show(Activity activity, HashMap<String, String> options) {
        if (!ready) return;
        ready = false;
        Main.post(() -> {
            WMRewardAdListener l = listener;
            if (l == null) return;
            AdInfo info = new AdInfo(request.getPlacementId());
            l.onVideoAdPlayStart(info);
            l.onVideoRewarded(info, new WMRewardInfo(true));
            l.onVideoAdPlayEnd(info);
            l.onVideoAdClosed(info);
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
