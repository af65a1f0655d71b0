// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: a rewarded video. No real ad: a load reports loaded and the video cached; showing
// reports shown, reward verified, play completed and closed.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.HashMap;

public class RewardVideoAd {
    private final RewardVideoAdListener listener;
    private String appSid;
    private boolean ready;

    public interface RewardVideoAdListener {
        void onAdLoaded();

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onAdShow();

        void onAdClick();

        void onAdClose(float playScale);

        void onAdFailed(String message);

        void onAdSkip(float playScale);

        void onRewardVerify(boolean rewardVerify, java.util.Map<String, Object> extra);

        void playCompletion();
    }

    public RewardVideoAd(Context context, String posId, RewardVideoAdListener listener) {
        this.listener = listener;
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    public boolean isReady() {
        return ready;
    }

    public void load() {
        Main.post(() -> {
            ready = true;
            listener.onAdLoaded();
            listener.onVideoDownloadSuccess();
        });
    }

    public void show() {
        if (!ready) return;
        ready = false;
        Main.post(() -> {
            listener.onAdShow();
            listener.onRewardVerify(true, new HashMap<>());
            listener.playCompletion();
            listener.onAdClose(1f);
        });
    }
}
