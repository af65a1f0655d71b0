/*
 * Wraps two platform implementations behind one full-screen video object and one listener. Each
 * load attempt gets its own adapter listener that remembers its platform, records it in mPlatform
 * once an ad is cached and forwards every event to the caller. showAd uses mPlatform to choose
 * which implementation plays, so it belongs after onADCached.
 */
package com.galtedor.adsdk.video;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.video.FullVideoExtAdListener;
import com.galtedor.adsdk.ext.video.KsFullVideoImpl;
import com.galtedor.adsdk.ext.video.TtFullVideoImpl;

/**
 * A full-screen video of the galtedor ad SDK. loadAd asks the platforms in turn (Tt, then Ks) until
 * one caches an ad; showAd plays the cached ad.
 */
public class FullVideoAd {
    private static final String TAG = "FullVideoAd";

    public interface FullVideoListener {
        void onADCached();

        void onADShow();

        void onADClick();

        void onVideoComplete();

        void onSkipped();

        void onADClose();

        void onADError(int code);
    }

    /**
     * Built once, and the same object goes to every getAd call, so setMute changes it for each
     * later load.
     */
    private final SdkParams mParams;
    private final FullVideoListener mListener;
    private TtFullVideoImpl mTt;
    private KsFullVideoImpl mKs;
    /**
     * -1 while no ad is cached, else 0 for mTt or 1 for mKs; onADError also reads it to tell a
     * load failure from a later error.
     */
    private int mPlatform = -1;

    /**
     * @param orientation one of the Configuration.ORIENTATION_* values
     */
    public FullVideoAd(Context context, String appId, String posId, int orientation, FullVideoListener listener) {
        mListener = listener;
        mParams = new SdkParams().setContext(context).setAppId(appId).setPosId(posId).setOrientation(orientation);
    }

    public void setMute(boolean mute) {
        mParams.setMute(mute);
    }

    public void loadAd() {
        // Reset first so a platform-0 error falls through to platform 1 again, and showAd reports
        // -1 until the new ad is cached.
        mPlatform = -1;
        loadFrom(0);
    }

    private void loadFrom(final int platform) {
        FullVideoExtAdListener ext = new FullVideoExtAdListener() {
            @Override
            public void onADCached() {
                // Set before the caller hears onADCached, so a showAd made inside that callback
                // already finds the platform.
                mPlatform = platform;
                if (mListener != null) mListener.onADCached();
            }

            @Override
            public void onADShow() {
                if (mListener != null) mListener.onADShow();
            }

            @Override
            public void onADClick() {
                if (mListener != null) mListener.onADClick();
            }

            @Override
            public void onVideoComplete() {
                if (mListener != null) mListener.onVideoComplete();
            }

            @Override
            public void onSkipped() {
                if (mListener != null) mListener.onSkipped();
            }

            @Override
            public void onADClose() {
                if (mListener != null) mListener.onADClose();
            }

            @Override
            public void onADError(int code) {
                // A load error moves on to the next platform; an error of a shown ad is reported.
                if (mPlatform < 0 && platform == 0) {
                    loadFrom(1);
                } else if (mListener != null) {
                    mListener.onADError(code);
                }
            }
        };
        try {
            if (platform == 0) {
                mTt = new TtFullVideoImpl();
                mTt.getAd(mParams, ext);
            } else {
                mKs = new KsFullVideoImpl();
                mKs.getAd(mParams, ext);
            }
        } catch (RuntimeException e) {
            Log.i(TAG, "loadAd failed on platform " + platform, e);
            // A throwing getAd is treated as an error callback: platform 0 moves on to platform 1,
            // and platform 1 reports code -1.
            ext.onADError(-1);
        }
    }

    public void showAd(Activity activity) {
        if (mPlatform == 0) {
            mTt.showTtFullVideoAd(activity);
        } else if (mPlatform == 1) {
            mKs.showKSVideoAd(activity);
        } else if (mListener != null) {
            mListener.onADError(-1);
        }
    }
}
