/*
 * Declares the contract for a native feed-list ad. Callers read its title, description, icon,
 * image and pattern type, then either bind a media view or bind a template view with its
 * interaction views and a listener. They signal visibility with resume and release the ad with
 * destroy.
 */
package com.fenneLin;

import android.app.Activity;
import android.view.View;

import com.fenneLin.ad.AdLifecycle;
import com.fenneLin.views.YmMediaAdView;

import java.util.List;

public interface YmFeedListNativeAd extends AdLifecycle {
    void attach(Activity activity);

    /**
     * 绑定视频素材
     */
    void bindMediaView(YmMediaAdView adView);

    /**
     * 获取广告类型
     */
    int getAdPatternType();

    /**
     * 广告描述
     */
    String getDesc();

    /**
     * 广告Icon
     */
    String getIconUrl();

    /**
     * 图片广告的ImageUrl
     */
    String getImageUrl();

    /**
     * 广告标题
     */
    String getTitle();

    /**
     * 是否为App广告
     */
    boolean isAppAd();

    /**
     * 是否为视频广告
     */
    boolean isVideoAd();

    /**
     * 返回绑定广告内容后的view
     *
     * @param interactionViews 交互view
     */
    View bindView(View adTemplateView, List<View> interactionViews, FeedListNativeAdInteractionListener listener);

    /**
     * 通知广告处于可见状态
     */
    void resume();

    /**
     * Redeclared from AdLifecycle so that release and the availability check are part of the
     * feed-ad contract itself.
     */
    @Override
    void destroy();

    @Override
    boolean isAdEnable();

    /**
     * 广告互动监听
     */
    interface FeedListNativeAdInteractionListener {
        void onAdError();

        void onAdShow();

        void onAdClick();
    }
}
