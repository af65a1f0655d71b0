/*
 * Carries one ad request's settings to a platform implementation as a mutable object whose setters
 * return it for chaining. NativeAd and SplashAd fill it once in their constructors and hand that
 * same instance to each platform they try in turn. Every platform in a chain therefore gets the
 * same values.
 */
package com.galtedor.adsdk.ext.base;

import android.content.Context;
import android.view.ViewGroup;

/**
 * What one ad request of the galtedor ad SDK hands to a platform implementation: where it is shown,
 * the platform's app and position ids, and how the ad should look and play.
 */
public class SdkParams {
    private Context context;
    private String appId;
    private String appName;
    private String posId;
    /**
     * Defaults to one ad; NativeAd passes on the count it is given, and SplashAd sets 1.
     */
    private int adCount = 1;
    /**
     * Stays 0 unless set, which is Configuration.ORIENTATION_UNDEFINED.
     */
    private int orientation;
    /**
     * False unless set; NativeAd passes setMute through, and SplashAd never sets it.
     */
    private boolean mute;
    private String banKeyWord;
    /**
     * SplashAd sets this to the container the ad is shown in; NativeAd leaves it null.
     */
    private ViewGroup viewContainer;
    /**
     * Stays 0 unless a caller sets it; NativeAd and SplashAd leave it at 0.
     */
    private int downloadCompliance;
    /**
     * Stays null unless a caller sets it; neither NativeAd nor SplashAd sets it.
     */
    private String oaid;

    public Context getContext() {
        return context;
    }

    public SdkParams setContext(Context context) {
        this.context = context;
        return this;
    }

    public String getAppId() {
        return appId;
    }

    public SdkParams setAppId(String appId) {
        this.appId = appId;
        return this;
    }

    public String getAppName() {
        return appName;
    }

    public SdkParams setAppName(String appName) {
        this.appName = appName;
        return this;
    }

    public String getPosId() {
        return posId;
    }

    public SdkParams setPosId(String posId) {
        this.posId = posId;
        return this;
    }

    public int getAdCount() {
        return adCount;
    }

    public SdkParams setAdCount(int adCount) {
        this.adCount = adCount;
        return this;
    }

    /** One of the Configuration.ORIENTATION_* values. */
    public int getOrientation() {
        return orientation;
    }

    public SdkParams setOrientation(int orientation) {
        this.orientation = orientation;
        return this;
    }

    public boolean isMute() {
        return mute;
    }

    public SdkParams setMute(boolean mute) {
        this.mute = mute;
        return this;
    }

    /** Comma-separated words; an ad whose title or description holds one is dropped. */
    public String getBanKeyWord() {
        return banKeyWord;
    }

    public SdkParams setBanKeyWord(String banKeyWord) {
        this.banKeyWord = banKeyWord;
        return this;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    public SdkParams setViewContainer(ViewGroup viewContainer) {
        this.viewContainer = viewContainer;
        return this;
    }

    public int getDownloadCompliance() {
        return downloadCompliance;
    }

    public SdkParams setDownloadCompliance(int downloadCompliance) {
        this.downloadCompliance = downloadCompliance;
        return this;
    }

    public String getOaid() {
        return oaid;
    }

    public SdkParams setOaid(String oaid) {
        this.oaid = oaid;
        return this;
    }
}
