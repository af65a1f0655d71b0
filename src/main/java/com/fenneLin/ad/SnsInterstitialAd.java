/*
 * Loads a full-screen video ad from the openadsdk library and shows it as an interstitial. loadAd
 * initializes the SDK with the config's app id and requests a slot by code id. It treats the ad as
 * loaded only when the cached callback delivers it. showAd maps the SDK's playback events to the
 * base class's onShow, onClick and onClose, then plays the ad once. The stored ad reference is the
 * shared state: isAdEnable depends on it and showing clears it.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.fenneLin.YmLoadManager;
import com.fenneLin.utils.AdLogger;

public class SnsInterstitialAd extends BaseFullScreenAd {
    private TTFullScreenVideoAd fullScreenAd;

    public SnsInterstitialAd(String placementId, AdConfig conf) {
        super(placementId, conf);
    }

    @Override
    void loadAd(Activity activity, final YmLoadManager.InterstitialAdListener listAdListener) {
        try {
            // Initialization is called on every load, using the application context rather than
            // the Activity itself.
            TtSdkManager.init(activity.getApplicationContext(), adInfo.getAppId());
            TTAdNative mTTAdNative = TtSdkManager.getAdManager().createAdNative(activity);
            // Deep links are allowed; unlike the splash slot, no image size is requested.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adInfo.getCodeId())
                    .setSupportDeepLink(true)
                    .build();
            mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // For example, code 20001 with message "no ad" becomes "[sns:code=20001,msg=no
                    // ad]", which is passed on as the load error message.
                    String msg = String.format("[sns:code=%d,msg=%s]", code, message);
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>, onError" + msg);
                    SnsInterstitialAd.this.notifyLoadError(listAdListener, msg);
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>, onFullScreenVideoAdLoad");
                }

                @Override
                public void onFullScreenVideoCached() {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>, onFullScreenVideoCached--1");
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>, onFullScreenVideoCached--2");
                    // Stored before notifying, so a listener that reacts at once sees the ad
                    // present when isAdEnable is checked.
                    fullScreenAd = ad;
                    SnsInterstitialAd.this.notifyLoaded(listAdListener);
                }
            });
        } catch (Throwable e) {
            String tag = "SnsInterstitialAdImpl";
            AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>,loadAd exception", e);
            // Any throw during setup, such as from a null adInfo or activity, becomes a load error
            // with an empty message.
            notifyLoadError(listAdListener, "");
        }
    }

    @Override
    public boolean isAdEnable() {
        // Needs the base checks and a cached ad, so it stays false until caching completes and
        // again after showAd clears the reference.
        return super.isAdEnable() && fullScreenAd != null;
    }

    @Override
    public void showAd(Activity activity) {
        try {
            // Events are forwarded with isVideo false; onVideoComplete and onSkippedVideo only
            // log, so no complete or skip events reach the base class from this ad.
            fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdShow() {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>,onAdShow");
                    SnsInterstitialAd.this.onShow(false);
                }

                @Override
                public void onAdVideoBarClick() {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>,onAdVideoBarClick");
                    SnsInterstitialAd.this.onClick(false);
                }

                @Override
                public void onAdClose() {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>,onAdClose");
                    SnsInterstitialAd.this.onClose(false);
                }

                @Override
                public void onVideoComplete() {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>,onVideoComplete");

                }

                @Override
                public void onSkippedVideo() {
                    String tag = "SnsInterstitialAdImpl";
                    AdLogger.log(tag, ">>>>>>>>>>>>>>>>>>>>>>,onSkippedVideo");

                }
            });
            fullScreenAd.showFullScreenVideoAd(activity);
            // Cleared after showing so this ad object cannot be played twice; any throw in this
            // block is swallowed and no callback is made.
            fullScreenAd = null;
        } catch (Throwable e) {
        }
    }

    @Override
    public void destroy() {
        super.destroy();
    }
}
