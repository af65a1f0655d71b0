// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: a feed ad's material. The stand-in's ad is a plain web ad without images (nothing
// is fetched); registering a view reports exposure once it is attached, and clicks.
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public interface NativeResponse {
    int ACTION_TYPE_LANDING_PAGE = 1;
    int ACTION_TYPE_APP_DOWNLOAD = 2;

    interface AdInteractionListener {
        void onAdClick();

        void onADExposed();

        void onADExposureFailed(int reason);

        void onADStatusChanged();

        void onAdUnionClick();

        default void adActReward(int reward) {
        }

        default void adActRewardSuccess() {
        }
    }

    interface AdPrivacyListener {
        void onADPrivacyClick();

        void onADFunctionClick();

        void onADPermissionShow();

        void onADPermissionClose();
    }

    String getTitle();

    String getDesc();

    String getIconUrl();

    String getImageUrl();

    List<String> getMultiPicUrls();

    String getBrandName();

    String getAdLogoUrl();

    String getBaiduLogoUrl();

    String getAppVersion();

    String getPublisher();

    String getAppPrivacyLink();

    String getAppPermissionLink();

    int getAdActionType();

    boolean isNeedDownloadApp();

    int getDownloadStatus();

    void registerViewForInteraction(View container, AdInteractionListener listener);

    void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                    AdInteractionListener listener);

    void handleClick(View view);

    void setAdPrivacyListener(AdPrivacyListener listener);

    void unionLogoClick();

    void privacyClick();

    void permissionClick();
}
