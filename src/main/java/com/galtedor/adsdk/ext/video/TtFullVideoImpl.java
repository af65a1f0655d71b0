/*
 * Loads a full-screen video ad through the TT SDK via TTAdManagerHolder and shows it on request,
 * forwarding its callbacks to FullVideoExtAdListener. getAd initializes the holder, creates a
 * TTAdNative, builds an AdSlot with a mapped orientation and starts an asynchronous load. The load
 * callback stores the ad and attaches the interaction listener at once. onADCached is sent only
 * later, from the cache callback that receives the ad. showTtFullVideoAd plays whatever
 * mTTFullVideoAd holds and does nothing before a load has returned.
 */
package com.galtedor.adsdk.ext.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;
import com.galtedor.adsdk.ext.tt.TTAdManagerHolder;

public class TtFullVideoImpl {
    public static final String TAG = "FVAI";
    /**
     * Assigned in onFullScreenVideoAdLoad, so it can be non-null before onADCached has been
     * reported.
     */
    private TTFullScreenVideoAd mTTFullVideoAd = null;
    private FullVideoExtAdListener mListener;
    private Context mContext;
    private SdkParams mSdkParams;

    public void getAd(SdkParams sdkParams, final FullVideoExtAdListener adListener) {

        mContext = sdkParams.getContext();
        mListener = adListener;
        mSdkParams = sdkParams;

        if (SystemUtil.isTtAAROk()) {
            // init runs before get() on every call, and the next lines depend on get() returning
            // the set-up holder.
            TTAdManagerHolder.init(mContext.getApplicationContext(), mSdkParams.getAppId());
            TTAdManagerHolder.get().requestPermissionIfNecessary(mContext);

            TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(mContext);

            // Portrait maps to VERTICAL and landscape to HORIZONTAL. Any other value, such as
            // ORIENTATION_UNDEFINED (0), falls back to VERTICAL.
            int orientation = TTAdConstant.VERTICAL;
            if (mSdkParams.getOrientation() != Configuration.ORIENTATION_PORTRAIT) {
                orientation = mSdkParams.getOrientation() == Configuration.ORIENTATION_LANDSCAPE ? TTAdConstant.HORIZONTAL : TTAdConstant.VERTICAL;
            }
            // The pos id goes to setCodeId as the raw string, with no 'L' stripping or numeric
            // parsing.
            mTTAdNative.loadFullScreenVideoAd(new AdSlot.Builder()
                    .setCodeId(mSdkParams.getPosId()) //广告位id
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .setOrientation(orientation)
                    .build(), new TTAdNative.FullScreenVideoAdListener() {
                // The SDK's error code is passed through unchanged, and the message text is only
                // dropped.
                @Override
                public void onError(int code, String message) {
                    Log.i(TAG, "onError, code: " + code);
                    if (mListener != null) {
                        mListener.onADError(code);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    //获取到广告回调，包含广告缓存信息
                    mTTFullVideoAd = ad;
                    // The interaction listener is attached at load time, so it is in place before
                    // the ad can be shown.
                    mTTFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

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

                        // In this class a skip is forwarded to the listener as onSkipped.
                        @Override
                        public void onSkippedVideo() {
                            Log.i(TAG, "onSkippedVideo");
                            if (mListener != null) {
                                mListener.onSkipped();
                            }
                        }

                    });
                }

                // This no-argument cache overload is left empty, and onADCached comes only from
                // the overload that receives the ad.
                @Override
                public void onFullScreenVideoCached() {
                }

                @Override
                public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                    //视频广告素材全部缓存好了
                    Log.i(TAG, "onFullScreenVideoCached");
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

    public void showTtFullVideoAd(Context activity) {
        // The context is cast to Activity, so a non-Activity context throws ClassCastException.
        // With no loaded ad, the call does nothing.
        if (mTTFullVideoAd != null) {
            mTTFullVideoAd.showFullScreenVideoAd((Activity) activity);
        }
    }
}
