package com.galtedor.adsdk.ext.video;

/**
 * What a platform's reward-video implementation reports, in the order a shown ad gives them.
 */
public interface RewardVideoExtAdListener {
    void onADCached();

    void onADShow();

    void onADClick();

    void onVideoComplete();

    void onReward();

    void onADClose();

    void onSkipped();

    void onADError(int code);
}
