/*
 * Loads a splash ad from the openadsdk library and renders it into a host container. loadAd
 * initializes the SDK through AppContext and requests a 1080x1920 image slot. On each outcome it
 * passes a load result to AdStatReporter (0 on load, 1 on error, timeout or exception), then
 * notifies the SplashAdListener. renderSplash, reached through the base showSplashAd, adds the SDK
 * view and maps click, show, skip and time-over to reports and the interaction listener.
 */
package com.fenneLin.ad;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.fenneLin.YmLoadManager;
import com.fenneLin.YmSplashAd;
import com.fenneLin.core.AppContext;
import com.fenneLin.utils.AdLogger;

public class SnsSplashAd extends BaseSplashAd {

    private TTSplashAd splashAd;

    public SnsSplashAd(AdConfig info) {
        super(info);

    }

    @Override
    public boolean isAdEnable() {
        // True only after onSplashAdLoad has stored an ad and the base checks pass; destroy makes
        // it false again.
        return super.isAdEnable() && splashAd != null;
    }

    @Override
    void loadAd(Activity activity, final YmLoadManager.SplashAdListener splashAdListener) {
        try {
            // Unlike the interstitial, this uses AppContext rather than the activity's application
            // context.
            TtSdkManager.init(AppContext.getContext(), adInfo.getAppId());
            TTAdNative mTTAdNative = TtSdkManager.getAdManager().createAdNative(activity);
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId(adInfo.getCodeId())
                    .setSupportDeepLink(true)
                    .setImageAcceptedSize(1080, 1920)
                    .build();
            mTTAdNative.loadSplashAd(adSlot, new TTAdNative.SplashAdListener() {
                @Override
                public void onError(int code, String message) {
                    // For example, code 40004 with message "no fill" becomes
                    // "[sns:code=40004,msg=no fill]", which is appended to the AD_UPSTREAM_NO_FILL
                    // message and sent with that enum's code.
                    String msg = String.format("[sns:code=%d,msg=%s]", code, message);
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onError" + msg);
                    AdStatReporter.getInstance().reportLoad(adInfo, 1);
                    if (splashAdListener != null) {
                        AdErrorCode adErrorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                        splashAdListener.onError(adErrorCode.getCode(), adErrorCode.getMessage() + msg);
                    }
                }

                @Override
                public void onSplashAdLoad(TTSplashAd ttSplashAd) {
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onSplashAdLoad");
                    // Stored before the callback, so a listener that shows at once passes
                    // isAdEnable.
                    splashAd = ttSplashAd;
                    AdStatReporter.getInstance().reportLoad(adInfo, 0);
                    if (splashAdListener != null) {
                        splashAdListener.onSplashAdLoad(SnsSplashAd.this);
                    }
                }

                @Override
                public void onTimeout() {
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onTimeout[sns:timeout]");
                    AdStatReporter.getInstance().reportLoad(adInfo, 1);
                    if (splashAdListener != null) {
                        AdErrorCode adErrorCode = AdErrorCode.AD_UPSTREAM_NO_FILL;
                        // A timeout uses the same no-fill code as an SDK error; only the
                        // "[sns:timeout]" suffix tells them apart.
                        splashAdListener.onError(adErrorCode.getCode(), adErrorCode.getMessage() + "[sns:timeout]");
                    }
                }
            });

        } catch (Throwable e) {
            String tag = "SnsSplashAdImpl";
            AdLogger.log(tag, "ttttttttttttttttt, sns exception", e);
            AdStatReporter.getInstance().reportLoad(adInfo, 1);
            if (splashAdListener != null) {
                // Setup failures use a separate exception code and carry no SDK detail.
                AdErrorCode adErrorCode = AdErrorCode.AD_UPSTREAM_EXCEPTION;
                splashAdListener.onError(adErrorCode.getCode(), adErrorCode.getMessage());
            }
        }
    }

    @Override
    public void renderSplash(ViewGroup container) {
        try {
            // Expects splashAd set and a non-null container; any throw, for example from a null
            // ad, is swallowed and no listener is attached.
            View contentView = splashAd.getSplashView();
            container.addView(contentView);
            // The interaction listener is attached after the view is already in the container.
            splashAd.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, int i) {
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onAdClicked");
                    // Click and show are reported to AdStatReporter before the listener is called;
                    // skip and time-over send no stat report.
                    AdStatReporter.getInstance().reportClick(adInfo);
                    YmSplashAd.SplashAdInteractionListener listener = SnsSplashAd.this.listener;
                    if (listener != null) {
                        listener.onAdClick();
                    }
                }

                @Override
                public void onAdShow(View view, int i) {
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onAdShow");
                    AdStatReporter.getInstance().reportShow(adInfo);
                    YmSplashAd.SplashAdInteractionListener listener = SnsSplashAd.this.listener;
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdSkip() {
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onAdSkip");
                    YmSplashAd.SplashAdInteractionListener listener = SnsSplashAd.this.listener;
                    if (listener != null) {
                        listener.onAdSkip();
                        // Skip sends skip and then close, while time-over sends close alone, so a
                        // host that waits for close ends the splash on either path.
                        SnsSplashAd.this.listener.onAdClose();
                    }
                }

                @Override
                public void onAdTimeOver() {
                    String tag = "SnsSplashAdImpl";
                    AdLogger.log(tag, "ttttttttttttttttt, sns onAdTimeOver");
                    YmSplashAd.SplashAdInteractionListener listener = SnsSplashAd.this.listener;
                    if (listener != null) {
                        listener.onAdClose();
                    }
                }
            });
        } catch (Throwable e) {
        }
    }

    @Override
    public void destroy() {
        // Only the SDK reference is cleared; adInfo and listener remain, but isAdEnable now reads
        // false.
        splashAd = null;
    }
}
