/*
 * Loads one full-screen video ad through KsAdSDK, shows it later, and turns the SDK's load and
 * playback callbacks into FullVideoExtAdListener calls. getAd stores the params and listener,
 * initializes the SDK and starts an asynchronous load. The load callback keeps the first returned
 * ad in mKsFullAd. showKSVideoAd must come after that callback, because it does nothing while
 * mKsFullAd is null. The load and playback callbacks both read the mListener field, so a later
 * getAd call sends an earlier ad's events to the new listener.
 */
package com.galtedor.adsdk.ext.video;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.Log;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.SdkConfig;
import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.comm.SystemUtil;

import java.util.List;

public class KsFullVideoImpl {
    public static final String TAG = "FVAI";
    /**
     * Stays null until a load succeeds, and each later successful load replaces it.
     */
    private KsFullScreenVideoAd mKsFullAd = null;
    private FullVideoExtAdListener mListener;
    private Context mContext;
    private SdkParams mSdkParams;

    public void getAd(SdkParams sdkParams, FullVideoExtAdListener adListener) {

        mContext = sdkParams.getContext();
        mListener = adListener;
        mSdkParams = sdkParams;

        // When the library check fails, the listener gets onADError(-1) on the calling thread and
        // no load starts.
        if (SystemUtil.isKsAAROk()) {
            KsAdSDK.init(mContext.getApplicationContext(), new SdkConfig.Builder()
                    .appId(sdkParams.getAppId())
                    .appName(sdkParams.getAppName())
                    .build());

            // Every 'L' is stripped before parsing, so a pos id of "12345L" becomes 12345. A null
            // or non-numeric id throws here, before any load is requested.
            KsScene scene = new KsScene.Builder(Long.valueOf(sdkParams.getPosId().replace("L", ""))).build();
            KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    if (mListener != null) {
                        mListener.onADError(i);
                    }
                }

                @Override
                public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
                    // Only the first ad is kept, and a null or empty list produces neither
                    // onADCached nor onADError.
                    if (list != null && list.size() > 0) {
                        Log.i(TAG, "onKSCached");
                        mKsFullAd = list.get(0);
                        if (mListener != null) {
                            mListener.onADCached();
                        }
                    }
                }

                public void onRequestResult(int i) {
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
        if (mKsFullAd == null) {
            return;
        }
        // A non-Activity context only logs, and the loaded ad stays stored so it can be shown
        // later with an Activity.
        if (activity instanceof Activity) {
            // The interaction listener is attached at show time and replaces one set by an earlier
            // show of the same ad.
            mKsFullAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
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

                // Only the first error code reaches onADError; the second value is dropped.
                @Override
                public void onVideoPlayError(int i, int i1) {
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

                // The listener receives playback start as its show event.
                @Override
                public void onVideoPlayStart() {
                    if (mListener != null) {
                        mListener.onADShow();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    if (mListener != null) {
                        mListener.onSkipped();
                    }
                }

            });
            // Portrait with mute on builds a config with sound disabled. Landscape with mute off
            // builds showLandscape(true) with sound enabled. Any other orientation leaves config
            // null, and null is passed to the show call.
            KsVideoPlayConfig config = null;
            if (mSdkParams.getOrientation() == Configuration.ORIENTATION_PORTRAIT){
                //show vertical video
                config = new KsVideoPlayConfig.Builder().videoSoundEnable(!mSdkParams.isMute()).build();
            }else if (mSdkParams.getOrientation() == Configuration.ORIENTATION_LANDSCAPE){
                //show horizontal video
                config = new KsVideoPlayConfig.Builder().showLandscape(true).videoSoundEnable(!mSdkParams.isMute()).build();
            }
            mKsFullAd.showFullScreenVideoAd((Activity) activity, config);
        } else {
            Log.i(TAG, "need activity to show");
        }
    }
}
