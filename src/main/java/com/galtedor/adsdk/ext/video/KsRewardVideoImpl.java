/*
 * Loads a rewarded video ad through KsAdSDK and shows it, mapping SDK callbacks, including reward
 * verification, onto RewardVideoExtAdListener. getAd initializes the SDK and requests a load, and
 * the callback stores the first ad in mKsRewardAd and reports onADCached. showKSVideoAd attaches
 * the playback listener and plays the stored ad, or returns silently if no load has completed. The
 * callbacks and the show step read mListener and mSdkParams, so they reflect the most recent getAd
 * call.
 */
package com.galtedor.adsdk.ext.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;

import java.util.List;

public class KsRewardVideoImpl {
    public static final String TAG = "RVAI";
    /**
     * Set only from the load callback, so it stays null after a load error, an empty result or a
     * failed library check.
     */
    private KsRewardVideoAd mKsRewardAd = null;
    private RewardVideoExtAdListener mListener;
    private Context mContext;
    private SdkParams mSdkParams;

    public void getAd(SdkParams sdkParams, RewardVideoExtAdListener adListener) {

        mContext = sdkParams.getContext();
        mListener = adListener;
        mSdkParams = sdkParams;

        // Without the library, onADError(-1) is delivered at once on the calling thread.
        if (SystemUtil.isKsAAROk()) {
            KsAdSDK.init(mContext.getApplicationContext(),
                    new SdkConfig.Builder()
                            .appId(sdkParams.getAppId())
                            .appName(sdkParams.getAppName())
                            .build());

            // Each 'L' is removed before parsing, so "678L" gives 678. A null or non-numeric pos
            // id throws here, before the load request.
            KsScene scene = new KsScene.Builder(Long.valueOf(sdkParams.getPosId().replace("L", ""))).build();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (mListener != null) {
                        mListener.onADError(i);
                    }
                }

                // Request results are received but not forwarded to the listener.
                public void onRequestResult(int i) {
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    // A null or empty list leaves mKsRewardAd unchanged and calls no listener
                    // method.
                    if (list != null && list.size() > 0) {
                        Log.i(TAG, "onKSCached");
                        mKsRewardAd = list.get(0);
                        if (mListener != null) {
                            mListener.onADCached();
                        }
                    }
                }
            });
        } else {
            Log.i(TAG, "getAd, ks aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
        }
    }

    public void showKSVideoAd(Context activity) {
        if (mKsRewardAd == null) {
            return;
        }
        // With a non-Activity context this only logs and returns, and the ad is kept for a later
        // attempt.
        if (activity instanceof Activity) {
            // Each show attaches a new interaction listener, replacing any set by an earlier show
            // of the same ad.
            mKsRewardAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    if (mListener != null) {
                        mListener.onADClick();
                    }
                }

                @Override
                public void onPageDismiss() {
                    if (mListener != null) {
                        mListener.onADClose();
                    }
                }

                // Skip-to-end is not forwarded, so this class never calls onSkipped.
                @Override
                public void onVideoPlayError(int i, int i1) {
                    // Only the first error code reaches onADError; the second value is ignored.
                    if (mListener != null) {
                        mListener.onADError(i);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    if (mListener != null) {
                        mListener.onVideoComplete();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    if (mListener != null) {
                        mListener.onADShow();
                    }
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                }

                // The reward event comes from this verification callback alone, not from video
                // completion.
                @Override
                public void onRewardVerify() {
                    if (mListener != null) {
                        mListener.onReward();
                    }
                }

                // Step-wise reward progress is received but not forwarded.
                @Override
                public void onRewardStepVerify(int taskType, int currentTaskStep) {
                }
            });
            // Portrait and landscape apply the mute flag; landscape also sets showLandscape.
            // Other orientations pass null.
            KsVideoPlayConfig config = null;
            // For example, landscape with isMute() true builds showLandscape(true) with
            // videoSoundEnable(false).
            if (mSdkParams.getOrientation() == Configuration.ORIENTATION_PORTRAIT){
                //show vertical video
                config = new KsVideoPlayConfig.Builder().videoSoundEnable(!mSdkParams.isMute()).build();
            }else if (mSdkParams.getOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                //show horizontal video
                config = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(!mSdkParams.isMute()).build();
            }
            mKsRewardAd.showRewardVideoAd((Activity) activity, config);
        } else {
            Log.i(TAG, "need activity to show");
        }
    }
}
