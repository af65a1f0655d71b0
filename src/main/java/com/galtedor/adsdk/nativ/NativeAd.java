package com.galtedor.adsdk.nativ;

import android.content.Context;
import android.util.Log;

import com.galtedor.adsdk.ext.base.SdkParams;
import com.galtedor.adsdk.ext.nativ.KsNativeImpl;
import com.galtedor.adsdk.ext.nativ.NativeExtAdData;
import com.galtedor.adsdk.ext.nativ.NativeExtAdListener;
import com.galtedor.adsdk.ext.nativ.TtNativeImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Native (feed) ads of the galtedor ad SDK. loadAd asks the platforms in turn (Tt, then Ks) until
 * one gives ads; the listener gets them, or no-fill / an error when none does.
 */
public class NativeAd {
    private static final String TAG = "NativeAd";

    public interface NativeAdListener {
        void onADLoaded(List<NativeAdData> list);

        void onNoAD();

        void onADError(int code);
    }

    private final SdkParams mParams;
    private final NativeAdListener mListener;
    private final int mWidth;
    private final int mHeight;

    /**
     * @param width  the ad's width in px, -1 for the full width
     * @param height the ad's height in px, -2 for as high as it needs
     */
    public NativeAd(Context context, String appId, String posId, int width, int height, int count,
                    NativeAdListener listener) {
        mWidth = width;
        mHeight = height;
        mListener = listener;
        mParams = new SdkParams().setContext(context).setAppId(appId).setPosId(posId).setAdCount(count);
    }

    public void setMute(boolean mute) {
        mParams.setMute(mute);
    }

    public void setBanKeyWord(String words) {
        mParams.setBanKeyWord(words);
    }

    public void loadAd() {
        loadFrom(0);
    }

    private void loadFrom(final int platform) {
        NativeExtAdListener ext = new NativeExtAdListener() {
            @Override
            public void onADLoaded(List<NativeExtAdData> list) {
                List<NativeAdData> ads = new ArrayList<>();
                for (NativeExtAdData data : list) ads.add(new NativeAdData(data));
                if (mListener != null) mListener.onADLoaded(ads);
            }

            @Override
            public void onNoAD() {
                if (platform == 0) loadFrom(1);
                else if (mListener != null) mListener.onNoAD();
            }

            @Override
            public void onADError(int code) {
                if (platform == 0) loadFrom(1);
                else if (mListener != null) mListener.onADError(code);
            }
        };
        try {
            if (platform == 0) {
                new TtNativeImpl().getAd(mParams, ext);
            } else {
                new KsNativeImpl().getAd(mParams, ext);
            }
        } catch (RuntimeException e) {
            Log.i(TAG, "loadAd failed on platform " + platform, e);
            ext.onADError(-1);
        }
    }
}
