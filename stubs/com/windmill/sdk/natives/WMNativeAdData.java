// Stand-in for the ToBid (WindMill) ad SDK, com.windmill.sdk: a native ad's material. The stand-in's ad is a plain image ad without images;
// connecting it builds the host's view, reports the render, then exposure once attached.
package com.windmill.sdk.natives;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.windmill.sdk.Main;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

public class WMNativeAdData {
    public static final int NATIVE_BIG_IMAGE_AD = 1;
    public static final int NATIVE_VIDEO_AD = 4;

    private final AdInfo adInfo;
    private final String title;
    private NativeAdInteractionListener interactionListener;
    private NativeADMediaListener mediaListener;
    private AppDownloadListener downloadListener;
    private DislikeInteractionCallback dislikeCallback;

    public WMNativeAdData(String placementId, int index) {
        adInfo = new AdInfo(placementId);
        title = "Ad " + placementId + "-" + index;
    }

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);

        void onADError(AdInfo adInfo, WindMillError error);
    }

    public interface NativeADMediaListener {
        void onVideoLoad();

        void onVideoError(WindMillError error);

        void onVideoStart();

        void onVideoPause();

        void onVideoResume();

        void onVideoCompleted();
    }

    public interface AppDownloadListener {
        void onIdle();

        void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName);

        void onDownloadFinished(long totalBytes, String fileName, String appName);

        void onInstalled(String fileName, String appName);
    }

    public interface DislikeInteractionCallback {
        void onShow();

        void onSelected(int position, String value, boolean enforce);

        void onCancel();
    }

    public String getTitle() {
        return title;
    }

    /**
     * Description and icon URL are always empty, as is the image list below, unlike SDK ads, which
     * carry the material that was served.
     */
    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getCTAText() {
        return "查看详情";
    }

    public List<String> getImageUrlList() {
        return new ArrayList<>();
    }

    public int getAdPatternType() {
        return NATIVE_BIG_IMAGE_AD;
    }

    public int getInteractionType() {
        return 0;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * The media, download and dislike listeners are only stored and never called in this stub,
     * while the SDK reports video, download and dislike events through them.
     */
    public void setMediaListener(NativeADMediaListener listener) {
        mediaListener = listener;
    }

    public void setDownloadListener(AppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setDislikeInteractionCallback(Activity activity, DislikeInteractionCallback callback) {
        dislikeCallback = callback;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void connectAdToView(Activity activity, WMNativeAdContainer container, WMNativeAdRender render) {
        View view = render.createView(activity, getAdPatternType());
        if (view != null) {
            container.removeAllViews();
            container.addView(view);
            render.onBindViewHolder(view, this);
            // A click only tells the interaction listener, on the host's root view; no landing
            // page or download is opened, as the SDK would do.
            view.setOnClickListener(v -> {
                if (interactionListener != null) interactionListener.onADClicked(adInfo);
            });
        }
        container.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                if (interactionListener != null) interactionListener.onADExposed(adInfo);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        Main.post(() -> {
            if (interactionListener != null) interactionListener.onADRenderSuccess(adInfo, container, -1, -2);
        });
    }

    public void destroy() {
        interactionListener = null;
    }
}
