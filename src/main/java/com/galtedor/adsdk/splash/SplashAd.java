/*
 * Runs a splash ad as a chain of platform loads followed by a countdown. loadFrom asks one
 * platform at a time and moves on after each error, until PLATFORMS have been tried. The first
 * cached ad is shown, which sets mEndTime and starts tick. tick reposts itself on the main-looper
 * handler about once a second, until the time is up or dismiss runs from the skip view.
 */
package com.galtedor.adsdk.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.premovie.BdPreMovieImpl;
import com.galtedor.adsdk.ext.premovie.GdtPreMovieImpl;
import com.galtedor.adsdk.ext.premovie.IqiyiPreMovieImpl;
import com.galtedor.adsdk.ext.premovie.PreMovieExtAdData;
import com.galtedor.adsdk.ext.premovie.PreMovieExtAdListener;

/**
 * A splash ad of the galtedor ad SDK, shown in the given container. loadAd asks the platforms'
 * pre-movie ads in turn (Gdt, Baidu, iQiyi) until one gives an ad, puts it in the container and
 * counts its time down: loaded, present, a tick each second, then dismissed (at once when the
 * skip view is tapped). With no ad from any platform the listener gets onNoAD.
 */
public class SplashAd {
    private static final String TAG = "SplashAd";
    /**
     * Must match the branches in loadFrom (platforms 0, 1 and 2); an error after the last one ends
     * in onNoAD.
     */
    private static final int PLATFORMS = 3;

    public interface SplashAdListener {
        void onADLoaded(long expireTimestamp);

        void onADPresent();

        void onADTick(long millisUntilFinished);

        void onADClicked();

        void onADDismissed();

        void onNoAD();

        void onADError(int code);
    }

    private final Activity mActivity;
    private final ViewGroup mContainer;
    private final View mSkipView;
    private final SdkParams mParams;
    private final SplashAdListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mShown;
    private boolean mDismissed;
    private long mEndTime;

    public SplashAd(Activity activity, ViewGroup container, View skipView, String appId, String posId,
                    SplashAdListener listener) {
        mActivity = activity;
        mContainer = container;
        mSkipView = skipView;
        mListener = listener;
        mParams = new SdkParams().setContext(activity).setAppId(appId).setPosId(posId)
                .setViewContainer(container).setAdCount(1);
    }

    public void loadAd() {
        loadFrom(0);
    }

    private void loadFrom(final int platform) {
        PreMovieExtAdListener ext = new PreMovieExtAdListener() {
            @Override
            public void onADCached(PreMovieExtAdData data) {
                show(data);
            }

            @Override
            public void onADShow() {
            }

            @Override
            public void onADClick() {
                if (mListener != null) mListener.onADClicked();
            }

            @Override
            public void onADError(int code) {
                // Once an ad is shown, later errors go to the host instead of trying another
                // platform.
                if (mShown) {
                    if (mListener != null) mListener.onADError(code);
                } else if (platform + 1 < PLATFORMS) {
                    loadFrom(platform + 1);
                } else if (mListener != null) {
                    mListener.onNoAD();
                }
            }
        };
        try {
            if (platform == 0) {
                new GdtPreMovieImpl().getAd(mParams, ext);
            } else if (platform == 1) {
                new BdPreMovieImpl().getAd(mParams, ext);
            } else {
                new IqiyiPreMovieImpl().getAd(mParams, ext);
            }
        } catch (RuntimeException e) {
            Log.i(TAG, "loadAd failed on platform " + platform, e);
            // A platform that throws while loading counts as error -1, and the chain moves on.
            ext.onADError(-1);
        }
    }

    private void show(PreMovieExtAdData data) {
        // mShown stops a second cached ad from rendering again, and a finishing Activity gets no
        // ad.
        if (mShown || mActivity.isFinishing()) return;
        mShown = true;
        // A duration of 0 or less falls back to 5000 ms; the expiry passed to onADLoaded uses the
        // elapsed-realtime clock.
        long duration = data.getDuration() > 0 ? data.getDuration() : 5000;
        if (mListener != null) mListener.onADLoaded(SystemClock.elapsedRealtime() + duration);
        data.render(mContainer);
        if (mSkipView != null) {
            mSkipView.setOnClickListener(v -> dismiss());
        }
        if (mListener != null) mListener.onADPresent();
        mEndTime = SystemClock.elapsedRealtime() + duration;
        tick();
    }

    private void tick() {
        if (mDismissed) return;
        long left = mEndTime - SystemClock.elapsedRealtime();
        if (left <= 0) {
            dismiss();
            return;
        }
        if (mListener != null) mListener.onADTick(left);
        // Waiting at most the time left lands the last tick on the end time. With 2500 ms left,
        // ticks report 2500, 1500 and 500, and then dismiss runs.
        mHandler.postDelayed(this::tick, Math.min(1000, left));
    }

    private void dismiss() {
        if (mDismissed) return;
        mDismissed = true;
        // Removing all callbacks cancels the pending tick, so onADDismissed fires once.
        mHandler.removeCallbacksAndMessages(null);
        if (mListener != null) mListener.onADDismissed();
    }
}
