package com.fenneLin;

import android.app.Activity;

import com.fenneLin.ad.AdLoader;

/**
 * Loads the SDK's ads for a scene (placement). Each load ends in exactly one call of its listener:
 * the ad, or an error code and text.
 */
public class YmLoadManager {

    public interface SplashAdListener {
        void onError(int code, String msg);

        void onSplashAdLoad(YmSplashAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String msg);

        void onInterstitialAdLoad(YmInterstitialAd ad);
    }

    public interface RewardAdListener {
        void onError(int code, String msg);

        void onRewardAdLoad(YmRewardAd ad);
    }

    public YmLoadManager() {
    }

    public void loadSplashAd(Activity activity, YmScene scene, SplashAdListener listener) {
        AdLoader.loadSplash(activity, scene.getPosId(), listener);
    }

    public void loadInterstitialAd(Activity activity, YmScene scene, InterstitialAdListener listener) {
        AdLoader.loadInterstitial(activity, scene.getPosId(), listener);
    }

    public void loadRewardAd(YmScene scene, RewardAdListener listener) {
        AdLoader.loadReward(scene.getPosId(), listener);
    }
}
