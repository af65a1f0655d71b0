/*
 * Requests a rewarded video ad from the TT SDK through TTAdManagerHolder and plays it, reporting
 * loading, playback, errors and the verified reward to RewardVideoExtAdListener. getAd sets up the
 * holder, builds an AdSlot with a mapped orientation and fixed reward fields, and starts an
 * asynchronous load. When the ad arrives, its interaction and download listeners are attached at
 * once. onADCached follows from the separate cache callback. showTtRewardVideoAd then plays the
 * stored ad, and every callback reads the shared mListener field set by the latest getAd.
 */
package com.galtedor.adsdk.ext.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;
import com.galtedor.adsdk.ext.tt.TTAdManagerHolder;

public class TtRewardVideoImpl {
    public static final String TAG = "RVAI";
    /**
     * Assigned in onRewardVideoAdLoad, which can happen before the cache callback reports
     * onADCached.
     */
    private TTRewardVideoAd mTTRewardVideoAd = null;
    private RewardVideoExtAdListener mListener;
    private Context mContext;
    private SdkParams mSdkParams;

    public void getAd(SdkParams sdkParams, final RewardVideoExtAdListener adListener) {

        mContext = sdkParams.getContext();
        mListener = adListener;
        mSdkParams = sdkParams;

        if (SystemUtil.isTtAAROk()) {
            // init is called before get(), which every following SDK call here relies on.
            TTAdManagerHolder.init(mContext.getApplicationContext(), mSdkParams.getAppId());
            TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

            TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);

            // For example, landscape gives HORIZONTAL, while both portrait and an undefined
            // orientation give VERTICAL.
            int orientation = TTAdConstant.VERTICAL;
            if (mSdkParams.getOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                orientation = mSdkParams.getOrientation() == Configuration.ORIENTATION_LANDSCAPE ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL;
            }
            // The reward name, amount 3, user id and media extra are fixed in this slot rather
            // than taken from SdkParams. The pos id is passed as a string without parsing.
            mTTAdNative.loadRewardVideoAd(new AdSlot.Builder()
                    .setCodeId(mSdkParams.getPosId())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setRewardName("金币") //奖励的名称
                    .setRewardAmount(3)  //奖励的数量
                    .setUserID("user123")//用户id
                    .setMediaExtra("media_extra") //附加参数
                    .setOrientation(orientation) //期望视频的播放方向：TTAdConstant.HORIZONTAL 或 TTAdConstant.VERTICAL
                    .build(), new TTAdNative.RewardVideoAdListener() {
                @Override
                public void onError(int code, String message) {
                    // The SDK's error code is forwarded unchanged, and the message is only logged
                    // by omission.
                    Log.i(TAG, "onError, code: " + code);
                    if (mListener != null) {
                        mListener.onADError(code);
                    }
                }

                // The no-argument cache callback is ignored, and only the overload that receives
                // the ad sends onADCached.
                @Override
                public void onRewardVideoCached() {
                }

                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                    Log.i(TAG, "onRewardVideoAdLoad");
                    mTTRewardVideoAd = ad;
                    // Attaching the listener when the ad arrives means it is in place before any
                    // show call can use the ad.
                    mTTRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                        @Override
                        public void onAdShow() {
                            Log.i(TAG, "onAdShow");
                            if (mListener != null) {
                                mListener.onADShow();
                            }
                        }

                        @Override
                        public void onAdVideoBarClick() {
                            Log.i(TAG, "onAdVideoBarClick");
                            if (mListener != null) {
                                mListener.onADClick();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            Log.i(TAG, "onAdClose");
                            if (mListener != null) {
                                mListener.onADClose();
                            }
                        }

                        @Override
                        public void onVideoComplete() {
                            Log.i(TAG, "onVideoComplete");
                            if (mListener != null) {
                                mListener.onVideoComplete();
                            }
                        }

                        // Playback errors carry no code here, so -1 is reported, the same value
                        // used when the library check fails.
                        @Override
                        public void onVideoError() {
                            Log.i(TAG, "onVideoError");
                            if (mListener != null) {
                                mListener.onADError(-1);
                            }
                        }

                        @Override
                        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                            Log.i(TAG, "onRewardVerify");
                            // Only a verified reward triggers onReward. The amount, name and error
                            // fields are not forwarded, so a failed verification produces no
                            // listener call.
                            if (rewardVerify && mListener != null) {
                                mListener.onReward();
                            }
                        }

                        // A skip is only logged, and no code in this class calls the listener's
                        // onSkipped.
                        @Override
                        public void onSkippedVideo() {
                            Log.i(TAG, "onSkippedVideo");
                        }
                    });
                    // Download and install progress for this ad is only logged, and none of these
                    // events reach the listener.
                    mTTRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                        @Override
                        public void onIdle() {
                            Log.i(TAG, "onIdle");
                        }

                        @Override
                        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "onDownloadActive");
                        }

                        @Override
                        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "onDownloadPaused");
                        }

                        @Override
                        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                            Log.i(TAG, "onDownloadFailed");
                        }

                        @Override
                        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                            Log.i(TAG, "onDownloadFinished");
                        }

                        @Override
                        public void onInstalled(String fileName, String appName) {
                            Log.i(TAG, "onInstalled");
                        }
                    });
                }

                // This overload is the only path to onADCached in this class.
                @Override
                public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {
                    Log.i(TAG, "onRewardVideoCached new");
                    if (mListener != null) {
                        mListener.onADCached();
                    }
                }
            });
        } else {
            // A failed library check reports -1 synchronously and no request is made.
            Log.i(TAG, "getAd, tt aar failed");
            if (mListener != null) {
                mListener.onADError(-1);
            }
        }
    }

    public void showTtRewardVideoAd(Context activity) {
        // A non-Activity context fails the cast with ClassCastException. Without a loaded ad, the
        // call does nothing.
        if (mTTRewardVideoAd != null) {
            mTTRewardVideoAd.showRewardVideoAd((Activity) activity);
        }
    }
}
