package com.fenneLin.ad;

import android.app.Activity;

import com.fenneLin.YmLoadManager;
import com.fenneLin.core.AppContext;
import com.fenneLin.views.YmConfig;

/**
 * Builds the ad object for a placement and starts its load. Every placement is served by the
 * upstream Tt (Sns) platform under the app id given to YmConfig.init, with the placement id as its
 * code id.
 */
public class AdLoader {

    private static AdConfig config(String posId) {
        return new AdConfig(posId, YmConfig.getAppId(), posId);
    }

    public static void loadSplash(Activity activity, String posId, YmLoadManager.SplashAdListener listener) {
        if (AppContext.getContext() == null) AppContext.init(activity);
        new SnsSplashAd(config(posId)).loadAd(activity, listener);
    }

    public static void loadInterstitial(Activity activity, String posId, YmLoadManager.InterstitialAdListener listener) {
        if (AppContext.getContext() == null) AppContext.init(activity);
        new SnsInterstitialAd(posId, config(posId)).loadAd(activity, listener);
    }

    public static void loadReward(String posId, YmLoadManager.RewardAdListener listener) {
        new SnsRewardAd(posId, config(posId)).loadAd(listener);
    }
}
