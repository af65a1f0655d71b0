/*
 * Holds one pre-movie ad's text, image and timing as a platform implementation fills them,
 * together with the Baidu, Gdt or iQiyi ad it came from. render() turns it into views inside a
 * container. An iQiyi ad supplies its own roll view, and a Gdt ad gets its image wrapped in a
 * NativeAdContainer and bound to the Gdt library. Any other ad is shown as a bare image. SplashAd
 * reads the duration to time the ad, then calls render once.
 */
package com.galtedor.adsdk.ext.premovie;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.bumptech.glide.Glide;
import com.mcto.sspsdk.IQyRoll;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

/**
 * One pre-movie ad: a creative that fills a container for a fixed time (duration in ms), filled by
 * a platform implementation from that platform's ad.
 */
public class PreMovieExtAdData {
    private final Context context;
    private String title;
    private String description;
    private String imageUrl;
    private String iconUrl;
    private String action;
    private int interactType;
    private int nativeType;
    private int upType;
    /**
     * Defaults to 15000 ms until a platform implementation sets another value; SplashAd falls back
     * to 5000 ms only when this is 0 or less.
     */
    private int duration = 15000;
    private boolean mute;
    private ViewGroup viewContainer;
    private NativeResponse bdData;
    private NativeUnifiedADData gdtData;
    private int downloadCompliance;
    private IQyRoll iqiyiData;

    public PreMovieExtAdData(Context context) {
        this.context = context;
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

    public int getUpType() {
        return upType;
    }

    public void setUpType(int upType) {
        this.upType = upType;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public boolean isMute() {
        return mute;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public ViewGroup getViewContainer() {
        return viewContainer;
    }

    public void setViewContainer(ViewGroup viewContainer) {
        this.viewContainer = viewContainer;
    }

    public void setBdData(NativeResponse data) {
        this.bdData = data;
    }

    /**
     * The ad and its download setting are set in one call, so a Gdt ad carries the value it was
     * loaded with.
     */
    public void setGDTUnifiedData(NativeUnifiedADData data, int downloadCompliance) {
        this.gdtData = data;
        this.downloadCompliance = downloadCompliance;
    }

    public void setIQiYiData(IQyRoll data) {
        this.iqiyiData = data;
    }

    /**
     * Puts the creative into the container: the platform's own view where it gives one (iQiyi),
     * else the image, bound to the platform's ad so that it reports exposure and clicks.
     */
    public void render(ViewGroup container) {
        // Clearing first makes a second render replace the creative instead of stacking views.
        container.removeAllViews();
        // iQiyi is checked first, so an ad that holds both iQiyi and Gdt data renders as iQiyi.
        if (iqiyiData != null) {
            View roll = iqiyiData.getRollView();
            // When the roll view is null, the container stays empty and the method still returns
            // without showing the image.
            if (roll != null) {
                container.addView(roll, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
            return;
        }
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A null or empty URL leaves the ImageView blank; Glide loads through the application
        // context, so the load is tied to the app and not to the Activity.
        if (imageUrl != null && imageUrl.length() > 0) {
            Glide.with(context.getApplicationContext()).load(imageUrl).into(image);
        }
        if (gdtData != null) {
            // The Gdt binding takes a NativeAdContainer, so the image goes inside one that fills
            // the container.
            NativeAdContainer adContainer = new NativeAdContainer(context);
            adContainer.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            container.addView(adContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            List<View> clickViews = new ArrayList<>();
            // Only the image is passed as a click view, so only taps on the image are handed to
            // the Gdt binding.
            clickViews.add(image);
            gdtData.bindAdToView(context, adContainer, null, clickViews, null);
            return;
        }
        // Reached when neither iQiyi nor Gdt data is set; the image alone fills the container.
        container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }
}
