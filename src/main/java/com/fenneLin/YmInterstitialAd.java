/*
 * Defines the interstitial ad contract: register an interaction listener, check isAdEnable, then
 * show the ad in an Activity. destroy and isAdEnable are redeclared from AdLifecycle, and the
 * nested listener reports error, show, click and close.
 */
package com.fenneLin;

import android.app.Activity;

import com.fenneLin.ad.AdLifecycle;

public interface YmInterstitialAd extends AdLifecycle {

    void showInterstitialAd(Activity activity);

    void setInterstitialAdInteractionListener(InterstitialAdInteractionListener listener);

    /**
     * 判断广告是否可用
     * 状态：1.没有展示过，2.已经加载好素材
     */
    @Override
    boolean isAdEnable();

    @Override
    void destroy();

    public interface InterstitialAdInteractionListener {
        /**
         * 广告失败获取广告失败 逻辑错误问题，如:重复展示
         */
        void onAdError();

        /**
         * 广告展示
         */
        void onAdShow();

        /**
         * 广告被点击
         */
        void onAdClick();

        /**
         * 广告关闭
         */
        void onAdClose();
    }
}
