/*
 * Loads a reward video from the upstream openadsdk and adapts its callbacks to the AdComponent
 * events. loadAd starts TtSdkManager with the config's app id and requests the video by code id.
 * The host listener hears onError on an upstream error or an exception, or onRewardAdLoad once the
 * video is cached. showAd, called from the proxy activity, takes the cached video, clears rewardAd
 * so it cannot play twice, and routes its callbacks to onShow, onClick, onClose, onComplete,
 * onReward and onSkip.
 */
package com.fenneLin.ad;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.fenneLin.YmLoadManager;
import com.fenneLin.core.AppContext;
import com.fenneLin.utils.AdLogger;

/**
 * Reward ad backed by the com.bytedance openadsdk reward video. It is reported loaded once the
 * video is cached; the proxy activity shows it.
 */
public class SnsRewardAd extends AbstractRewardAd {
    private static final String TAG = "SnsRewardAdImpl";
    private TTRewardVideoAd rewardAd;

    public SnsRewardAd(String placementId, AdConfig adInfo) {
        super(placementId, adInfo);
    }

    @Override
    public boolean isAdEnable() {
        // Also requires a cached video. Since showAd clears rewardAd, this turns false once a show
        // begins.
        return super.isAdEnable() && rewardAd != null;
    }

    @Override
    void loadAd(final YmLoadManager.RewardAdListener listener) {
        try {
            // AppContext must already hold a context, set by YmConfig.init or an earlier splash or
            // interstitial load, because this path does not set it. Only the first app id passed
            // to TtSdkManager takes effect.
            TtSdkManager.init(AppContext.getContext(), adInfo.getAppId());
            TTAdNative adNative = TtSdkManager.getAdManager().createAdNative(AppContext.getContext());
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adInfo.getCodeId())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            adNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // For example, code 5 with message "x" gives "[sns:code=5,msg=x]", which is
                    // appended to the no-fill text.
                    String msg = String.format("[sns:code=%d,msg=%s]", code, message);
                    AdLogger.log(TAG, "onError" + msg);
                    AdStatReporter.getInstance().reportLoad(adInfo, 1);
                    if (listener != null) {
                        AdErrorCode adErrorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                        listener.onError(adErrorCode.getCode(), adErrorCode.getMessage() + msg);
                    }
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    AdLogger.log(TAG, "onRewardVideoAdLoad");
                }

                // Only the overload that receives the ad stores it, so this one does nothing.
                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoCached(TTRewardVideoAd ad) {
                    AdLogger.log(TAG, "onRewardVideoCached");
                    // rewardAd and loaded are set before the listener runs, so isAdEnable is
                    // already true inside onRewardAdLoad.
                    rewardAd = ad;
                    loaded = true;
                    AdStatReporter.getInstance().reportLoad(adInfo, 0);
                    if (listener != null) {
                        listener.onRewardAdLoad(SnsRewardAd.this);
                    }
                }
            });
        } catch (Throwable e) {
            // Any throw from SDK start, slot building or the request call is counted as a failed
            // load and reported as AD_UPSTREAM_EXCEPTION without upstream text.
            AdLogger.log(TAG, "loadAd exception", e);
            AdStatReporter.getInstance().reportLoad(adInfo, 1);
            if (listener != null) {
                AdErrorCode adErrorCode = AdErrorCode.AD_UPSTREAM_EXCEPTION;
                listener.onError(adErrorCode.getCode(), adErrorCode.getMessage());
            }
        }
    }

    /**
     * Called by the proxy activity: plays the video over it and passes its events on.
     */
    @Override
    public void showAd(Activity activity) {
        TTRewardVideoAd ad = rewardAd;
        // With no cached video, because it was never loaded or was already shown, the show becomes
        // an error.
        if (ad == null) {
            notifyError();
            return;
        }
        // Cleared before playing, so a second showAd call goes to the error path.
        rewardAd = null;
        ad.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                SnsRewardAd.this.onShow(true);
            }

            @Override
            public void onAdVideoBarClick() {
                SnsRewardAd.this.onClick(true);
            }

            @Override
            public void onAdClose() {
                SnsRewardAd.this.onClose(true);
            }

            @Override
            public void onVideoComplete() {
                SnsRewardAd.this.onComplete(true);
            }

            @Override
            public void onVideoError() {
                SnsRewardAd.this.notifyError();
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                // The reward event fires only when upstream verifies it. The amount, name and
                // error fields are not passed on.
                if (rewardVerify) {
                    SnsRewardAd.this.onReward(true);
                }
            }

            @Override
            public void onSkippedVideo() {
                // An upstream skip is always reported as a user skip of a video.
                SnsRewardAd.this.onSkip(true, true);
            }
        });
        // The interaction listener is attached before playing, so no early callback such as
        // onAdShow is missed.
        ad.showRewardVideoAd(activity);
    }
}
