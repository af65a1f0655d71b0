// Stand-in for the Tencent GDT (YLH) ad SDK, com.qq.e: a self-rendered ad's material. The stand-in's ad is a plain image ad without images
// (nothing is fetched); binding it reports exposure once its container is attached, and clicks.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.List;

/**
 * Holds only a title, unlike the SDK's ad, which carries fetched material: the other getters give
 * fixed values, and bindCTAViews and the video calls do nothing.
 */
public class NativeUnifiedADData {
    private final String title;
    private NativeADEventListener listener;
    private boolean exposed;

    NativeUnifiedADData(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return "";
    }

    public String getIconUrl() {
        return "";
    }

    public String getImgUrl() {
        return "";
    }

    public boolean isAppAd() {
        return false;
    }

    public int getAppStatus() {
        return 0;
    }

    public int getProgress() {
        return 0;
    }

    public int getAdPatternType() {
        return 1;
    }

    public int getVideoDuration() {
        return 0;
    }

    public String getCTAText() {
        return null;
    }

    public void setNativeAdEventListener(NativeADEventListener listener) {
        this.listener = listener;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> creativeViews) {
        View.OnClickListener click = v -> {
            NativeADEventListener l = listener;
            if (l == null) return;
            if (l instanceof NativeADEventListenerWithClickInfo) {
                ((NativeADEventListenerWithClickInfo) l).onADClicked(v);
            } else {
                l.onADClicked();
            }
        };
        if (clickViews != null) for (View v : clickViews) v.setOnClickListener(click);
        if (creativeViews != null) for (View v : creativeViews) v.setOnClickListener(click);
        if (container.isAttachedToWindow()) {
            expose();
        } else {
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
    }

    private void expose() {
        if (exposed || listener == null) return;
        exposed = true;
        listener.onADExposed();
    }

    /**
     * Only the default resource is set, as there is no image URL here; the SDK loads the ad's
     * images into these views.
     */
    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
        if (defaultImageRes == 0 || imageViews == null) return;
        for (ImageView v : imageViews) v.setImageResource(defaultImageRes);
    }

    public void bindCTAViews(List<View> ctaViews) {
    }

    /**
     * Only onVideoInit is reported, and no video plays in this stub.
     */
    public void bindMediaView(MediaView view, VideoOption option, NativeADMediaListener listener) {
        listener.onVideoInit();
    }

    public void startVideo() {
    }

    public void pauseVideo() {
    }

    public void stopVideo() {
    }

    public void setVideoMute(boolean mute) {
    }

    public void resume() {
    }

    public void destroy() {
        listener = null;
    }
}
