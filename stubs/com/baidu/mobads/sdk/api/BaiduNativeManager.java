// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: the feed loader. No real ad: a load gives one plain ad.
package com.baidu.mobads.sdk.api;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeManager {
    private final String posId;
    private String appSid;

    public interface FeedAdListener {
        void onNativeLoad(List<NativeResponse> ads);

        default void onNativeFail(int reason, String msg, NativeResponse response) {
            onNativeFail(reason, msg);
        }

        default void onNativeFail(int reason, String msg) {
        }

        default void onNoAd(int reason, String msg, NativeResponse response) {
            onNoAd(reason, msg);
        }

        default void onNoAd(int reason, String msg) {
        }

        void onVideoDownloadSuccess();

        void onVideoDownloadFailed();

        void onLpClosed();
    }

    public BaiduNativeManager(Context context, String posId) {
        this.posId = posId;
    }

    /**
     * cacheVideo and timeoutMillis are dropped here; the SDK uses them for video caching and the
     * request timeout.
     */
    public BaiduNativeManager(Context context, String posId, boolean cacheVideo, int timeoutMillis) {
        this(context, posId);
    }

    public void setAppSid(String appSid) {
        this.appSid = appSid;
    }

    /**
     * params are ignored, and the listener gets one ad a main-thread turn later, never
     * onNativeFail or onNoAd.
     */
    public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
        Main.post(() -> {
            List<NativeResponse> ads = new ArrayList<>();
            ads.add(new XAdNativeResponse("Ad " + posId));
            listener.onNativeLoad(ads);
        });
    }
}
