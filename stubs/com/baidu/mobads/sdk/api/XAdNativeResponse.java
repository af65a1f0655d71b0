// Stand-in for the Baidu Mobads SDK, com.baidu.mobads.sdk.api: the SDK's feed ad (see NativeResponse).
package com.baidu.mobads.sdk.api;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class XAdNativeResponse implements NativeResponse {
    private final String title;
    private AdInteractionListener listener;
    private AdPrivacyListener privacyListener;
    private boolean exposed;

    XAdNativeResponse(String title) {
        this.title = title;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getDesc() {
        return "";
    }

    @Override
    public String getIconUrl() {
        return "";
    }

    @Override
    public String getImageUrl() {
        return "";
    }

    @Override
    public List<String> getMultiPicUrls() {
        return new ArrayList<>();
    }

    @Override
    public String getBrandName() {
        return "";
    }

    @Override
    public String getAdLogoUrl() {
        return "";
    }

    @Override
    public String getBaiduLogoUrl() {
        return "";
    }

    @Override
    public String getAppVersion() {
        return "";
    }

    @Override
    public String getPublisher() {
        return "";
    }

    @Override
    public String getAppPrivacyLink() {
        return "";
    }

    @Override
    public String getAppPermissionLink() {
        return "";
    }

    @Override
    public int getAdActionType() {
        return ACTION_TYPE_LANDING_PAGE;
    }

    @Override
    public boolean isNeedDownloadApp() {
        return false;
    }

    @Override
    public int getDownloadStatus() {
        return -1;
    }

    @Override
    public void registerViewForInteraction(View container, AdInteractionListener listener) {
        // With null click lists passed on, nothing becomes clickable here, whereas the SDK makes
        // the container itself react to clicks in this form.
        registerViewForInteraction(container, null, null, listener);
    }

    @Override
    public void registerViewForInteraction(View container, List<View> clickViews, List<View> creativeViews,
                                           AdInteractionListener listener) {
        this.listener = listener;
        if (clickViews != null) for (View v : clickViews) if (v != null) v.setOnClickListener(this::handleClick);
        if (creativeViews != null) for (View v : creativeViews) if (v != null) v.setOnClickListener(this::handleClick);
        if (container.isAttachedToWindow()) {
            expose();
            return;
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                expose();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    private void expose() {
        if (exposed || listener == null) return;
        exposed = true;
        listener.onADExposed();
    }

    @Override
    public void handleClick(View view) {
        if (listener != null) listener.onAdClick();
    }

    @Override
    public void setAdPrivacyListener(AdPrivacyListener listener) {
        privacyListener = listener;
    }

    @Override
    public void unionLogoClick() {
        if (listener != null) listener.onAdUnionClick();
    }

    @Override
    public void privacyClick() {
        if (privacyListener != null) privacyListener.onADPrivacyClick();
    }

    @Override
    public void permissionClick() {
        if (privacyListener != null) {
            // Show and close are reported together at once, with no page shown; the SDK reports
            // close only when the user leaves its permission page.
            privacyListener.onADPermissionShow();
            privacyListener.onADPermissionClose();
        }
    }
}
