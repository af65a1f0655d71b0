package com.fenneLin;

import android.app.Activity;

import com.fenneLin.ad.AdLifecycle;

/**
 * A reward ad, shown once over an Activity. The listener hears show, click, complete, reward
 * verify, skip and close; a show that cannot happen arrives as onAdError.
 */
public interface YmRewardAd extends AdLifecycle {

    void showRewardAd(Activity activity);

    void setRewardAdInteractionListener(RewardAdInteractionListener listener);

    @Override
    boolean isAdEnable();

    @Override
    void destroy();

    interface RewardAdInteractionListener {
        void onAdError();

        void onAdShow();

        void onAdClick();

        void onAdClose();

        void onAdComplete();

        void onRewardVerify();

        void onAdSkipped();
    }
}
