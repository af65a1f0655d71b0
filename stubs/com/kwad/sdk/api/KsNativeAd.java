// Stand-in for the Kuaishou ad SDK, com.kwad.sdk.api: a self-rendered ad's material. The stand-in's ad is a plain image ad without images
// (nothing is fetched); it reports being shown once its view is attached, and clicks.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class KsNativeAd {
    public static final int MATERIAL_TYPE_VIDEO = 1;
    public static final int MATERIAL_TYPE_SINGLE_IMAGE = 2;
    public static final int INTERACTION_TYPE_DOWNLOAD = 1;
    public static final int INTERACTION_TYPE_H5 = 2;

    private final String description;
    private VideoPlayListener videoPlayListener;
    private KsAppDownloadListener downloadListener;

    KsNativeAd(long posId, int index) {
        description = "Ad " + posId + "-" + index;
    }

    public interface AdInteractionListener {
        void onAdClicked(View view, KsNativeAd ad);

        void onAdShow(KsNativeAd ad);

        boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();
    }

    public interface VideoPlayListener {
        void onVideoPlayReady();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayComplete();

        void onVideoPlayError(int what, int extra);
    }

    public int getMaterialType() {
        return MATERIAL_TYPE_SINGLE_IMAGE;
    }

    public int getInteractionType() {
        return INTERACTION_TYPE_H5;
    }

    public String getAdDescription() {
        return description;
    }

    public String getActionDescription() {
        return "查看详情";
    }

    public String getAppName() {
        return "";
    }

    public String getAppIconUrl() {
        return "";
    }

    public String getAppPackageName() {
        return "";
    }

    public String getAppVersion() {
        return "";
    }

    public String getCorporationName() {
        return "";
    }

    public long getAppPackageSize() {
        return 0;
    }

    public String getAppPrivacyUrl() {
        return "";
    }

    public String getPermissionInfo() {
        return "";
    }

    public float getAppScore() {
        return 0;
    }

    public String getAppDownloadCountDes() {
        return "";
    }

    /**
     * Always empty, though getMaterialType reports a single-image ad; the real SDK gives the ad's
     * images here.
     */
    public List<KsImage> getImageList() {
        return new ArrayList<>();
    }

    public String getVideoUrl() {
        return null;
    }

    public int getVideoDuration() {
        return 0;
    }

    public KsImage getVideoCoverImage() {
        return null;
    }

    /**
     * An empty layout with no player, whatever the config; the real SDK returns a view that plays
     * the ad's video.
     */
    public View getVideoView(Context context, KsAdVideoPlayConfig config) {
        return new FrameLayout(context);
    }

    /**
     * Stored but never called here; the real SDK reports playback to it.
     */
    public void setVideoPlayListener(VideoPlayListener listener) {
        videoPlayListener = listener;
    }

    public void setDownloadListener(KsAppDownloadListener listener) {
        downloadListener = listener;
    }

    /**
     * Both reports do nothing here; the real SDK sends them.
     */
    public void reportAdVideoPlayStart() {
    }

    public void reportAdVideoPlayEnd() {
    }

    public void registerViewForInteraction(ViewGroup adRoot, List<View> clickViews, AdInteractionListener listener) {
        for (View v : clickViews) {
            v.setOnClickListener(view -> listener.onAdClicked(view, this));
        }
        if (adRoot.isAttachedToWindow()) {
            listener.onAdShow(this);
            return;
        }
        adRoot.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                listener.onAdShow(KsNativeAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
