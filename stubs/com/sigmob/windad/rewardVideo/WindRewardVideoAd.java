// Stand-in for the Sigmob ad SDK, com.sigmob.windad: a rewarded video. No real ad: a load succeeds; showing reports play start, reward,
// play end and closed.
package com.sigmob.windad.rewardVideo;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public class WindRewardVideoAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final WindRewardAdRequest request;
    private WindRewardVideoAdListener listener;
    private boolean ready;

    public WindRewardVideoAd(WindRewardAdRequest request) {
        this.request = request;
    }

    public void setWindRewardVideoAdListener(WindRewardVideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts success to the main thread with no fetch, so onRewardAdLoadError and
     * onRewardAdPreLoadFail are never reached.
     */
    public void loadAd() {
        MAIN.post(() -> {
            ready = true;
            WindRewardVideoAdListener l = listener;
            if (l == null) return;
            l.onRewardAdPreLoadSuccess(request.getPlacementId());
            l.onRewardAdLoadSuccess(request.getPlacementId());
        });
    }

    public boolean isReady() {
        return ready;
    }

    public void show(HashMap<String, String> options) {
        if (!ready) return;
        ready = false;
        MAIN.post(() -> {
            WindRewardVideoAdListener l = listener;
            if (l == null) return;
            String id = request.getPlacementId();
            l.onRewardAdPlayStart(id);
            l.onRewardAdRewarded(new WindRewardInfo(true), id);
            l.onRewardAdPlayEnd(id);
            l.onRewardAdClosed(id);
        });
    }

    public void destroy() {
        listener = null;
        ready = false;
    }
}
