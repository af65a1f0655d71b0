/*
 * Wraps one native ad from a platform library behind fields that a platform implementation fills
 * and NativeAdData reads back. The host's ItemListener, set through NativeAdData, receives the
 * ad's events. For a Ks ad the events come from the Ks library, through the listeners attached in
 * getVideoView and onExposed; for other ads, onExposed and onClicked raise them directly. The
 * exposed flag lets the exposure event fire at most once per object, however often it is reported.
 */
package com.galtedor.adsdk.ext.nativ;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.kwad.sdk.api.KsAdVideoPlayConfig;
import com.kwad.sdk.api.KsNativeAd;

import java.util.ArrayList;
import java.util.List;

/**
 * One native ad in the SDK's own form, filled by a platform implementation from that platform's
 * ad (kept in ttData or ksData). nativeType: 0 image, 1 video, 2 express view. interactType: 0 web
 * page, 1 app download.
 */
public class NativeExtAdData {

    /** The events the host hears about one native ad. */
    public interface ItemListener {
        void onADExposed();

        void onADClicked();

        void onVideoPlayStart();

        void onVideoPlayComplete();

        void onVideoPlayError(int code);
    }

    /**
     * Fixed at construction; NativeAdData uses it to build an empty express view.
     */
    private final Context context;
    private String title;
    private String description;
    private String imageUrl;
    private String iconUrl;
    private String action;
    private int interactType;
    private int nativeType;
    private int upType;
    private boolean mute;
    /**
     * Stored by setTTNativeData; the methods here act only on ksData, so a Tt ad takes the non-Ks
     * paths.
     */
    private TTFeedAd ttData;
    private KsNativeAd ksData;
    /**
     * May be null or replaced at any time; each use checks it, so events that come before a
     * listener is set are dropped.
     */
    private ItemListener itemListener;
    /**
     * Starts false and is never reset, so a second onExposed or a repeated Ks show event reports
     * nothing more.
     */
    private boolean exposed;

    public NativeExtAdData(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public int getInteractType() {
        return interactType;
    }

    public void setInteractType(int interactType) {
        this.interactType = interactType;
    }

    public int getNativeType() {
        return nativeType;
    }

    public void setNativeType(int nativeType) {
        this.nativeType = nativeType;
    }

    /** Which platform and form the ad came from, for reporting. */
    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setTTNativeData(TTFeedAd data) {
        this.ttData = data;
    }

    public void setKsData(KsNativeAd data) {
        this.ksData = data;
    }

    public void setItemListener(ItemListener listener) {
        this.itemListener = listener;
    }

    /**
     * The platform's player for a video ad; an empty frame where the platform gives none.
     */
    public View getVideoView(Context context) {
        if (ksData != null) {
            ksData.setVideoPlayListener(new KsNativeAd.VideoPlayListener() {
                @Override
                public void onVideoPlayReady() {
                }

                @Override
                public void onVideoPlayStart() {
                    if (itemListener != null) itemListener.onVideoPlayStart();
                }

                @Override
                public void onVideoPlayPause() {
                }

                @Override
                public void onVideoPlayResume() {
                }

                @Override
                public void onVideoPlayComplete() {
                    if (itemListener != null) itemListener.onVideoPlayComplete();
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    // Only the first Ks error code reaches the host; the extra code is dropped.
                    if (itemListener != null) itemListener.onVideoPlayError(what);
                }
            });
            // Sound is on only when mute is false, and data-flow autoplay is turned off in the Ks
            // config.
            View view = ksData.getVideoView(context,
                    new KsAdVideoPlayConfig.Builder().videoSoundEnable(!mute).dataFlowAutoStart(false).build());
            if (view != null) return view;
        }
        // Reached for non-Ks ads and when Ks returns no view, so callers always get a non-null
        // view to add.
        return new FrameLayout(context);
    }

    /**
     * Registers the shown ad: a Ks ad reports its own exposure and clicks on clickView; for the
     * others the ad counts as exposed now, and clicks go through onClicked.
     */
    public void onExposed(View container, View clickView) {
        if (ksData != null && container instanceof ViewGroup) {
            List<View> clickViews = new ArrayList<>();
            // With no click view given, the whole container becomes the clickable area.
            clickViews.add(clickView != null ? clickView : container);
            ksData.registerViewForInteraction((ViewGroup) container, clickViews, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd ad) {
                    if (itemListener != null) itemListener.onADClicked();
                }

                @Override
                public void onAdShow(KsNativeAd ad) {
                    // Exposure for a Ks ad waits for the library's show callback instead of being
                    // reported when onExposed is called.
                    exposed();
                }

                @Override
                public boolean handleDownloadDialog(android.content.DialogInterface.OnClickListener listener) {
                    return false;
                }

                @Override
                public void onDownloadTipsDialogShow() {
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                }
            });
            // Returning here limits the immediate exposure below to non-Ks ads, or to a container
            // that is not a ViewGroup.
            return;
        }
        exposed();
    }

    private void exposed() {
        if (exposed) return;
        exposed = true;
        if (itemListener != null) itemListener.onADExposed();
    }

    /**
     * The view is ignored; the click goes straight to the host's listener.
     */
    public void onClicked(View view) {
        if (itemListener != null) itemListener.onADClicked();
    }
}
